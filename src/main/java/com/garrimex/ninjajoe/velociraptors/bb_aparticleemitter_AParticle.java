/*
 * Holds one particle's state: a position rectangle, speed and acceleration vectors, start and end
 * alpha, a lifetime with a counter, a current alpha and an alive flag. The constructor leaves the
 * object fields null. g_new gives each particle its own zero-sized rectangle at 0,0 and two new
 * vectors, and leaves the alpha, lifetime and alive fields at 0 and false.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_aparticleemitter_AParticle{
    bb_arectangle_ARectangle f_position;
    bb_avector2d_AVector2d f_speed;
    bb_avector2d_AVector2d f_acceleration;
    boolean f_isAlive;
    float f_startingAlpha;
    float f_endingAlpha;
    int f_lifeTime;
    int f_lifeCounter;
    float f_alpha;
    public bb_aparticleemitter_AParticle() {
        super();
        f_position=null;
        f_speed=null;
        f_acceleration=null;
        f_isAlive=false;
        f_startingAlpha=0.0f;
        f_endingAlpha=0.0f;
        f_lifeTime=0;
        f_lifeCounter=0;
        f_alpha=0.0f;
    }
    public bb_aparticleemitter_AParticle g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aparticleemitter.monkey<23>";
        f_position=new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f);
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aparticleemitter.monkey<24>";
        f_speed=new bb_avector2d_AVector2d().g_new();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aparticleemitter.monkey<25>";
        f_acceleration=new bb_avector2d_AVector2d().g_new();
        bb_std_lang.popErr();
        return this;
    }
}
