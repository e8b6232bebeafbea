/*
 * Animates one credits entry as a title bar and a name bar. The two bars slide diagonally in from
 * opposite sides and settle on either side of a horizon line. The name bar then steps through each
 * name with a text fade, holds, and finally the bars fly apart vertically. g_new builds both
 * RectangleLabel objects and calls m_Reset; the caller then drives m_Update with frame
 * milliseconds, draws with m_Render, and polls m_Finished. Both bars share xSpeed/ySpeed in mirror
 * image: the speeds are added to the title's origin and subtracted from the name's. localStep and
 * substate sequence the phases, and one tween drives the text alpha.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_creditsscene_CreditsD implements bb_creditsscene_CreditsEntry{
    
    /**
     * Y coordinate the bars converge on: the title rests half a thickness above it, the name half
     * a thickness below.
     */
    float horizon=0.0f;
    /**
     * Names taken from the constructor's name argument split on '|'; nameLabel shows
     * names[currentName].
     */
    String[] names=new String[0];
    /**
     * Index of the shown name; it is advanced only in the fade-out branch, which first checks that
     * it is not already the last index.
     */
    int currentName=0;
    RectangleLabel titleLabel=null;
    RectangleLabel nameLabel=null;
    /**
     * Single linear tween reused for every fade; m_Quickstart restarts it with new endpoints each
     * time.
     */
    bb_tween_Tween tween=null;
    /**
     * Per-second velocity applied to both bars: added to the title's origin and subtracted from
     * the name's, so they move in mirror image.
     */
    float xSpeed=0;
    /**
     * Per-second change to xSpeed, integrated only in step 3.
     */
    float xAccel=0;
    float ySpeed=0;
    float yAccel=0;
    // 0 = labels slide in, 1 = cycle through the names, 2 = wait, 3 = labels leave
    int localStep=0;
    // within step 1: 0 = pick next name, 1 = fade out, 2 = fade in
    int substate=0;
    /**
     * Milliseconds to hold in step 2; set to 2000 when step 1 begins and counted down only while
     * in step 2.
     */
    int retreatCounter=0;
    
    @Override
    public void m_Reset() {
        bb_creditsscene_CreditsD t = this;
        // Every method brackets its body with pushErr/popErr and updates errInfo before each
        // statement; any new exit path must still reach popErr so the stack stays paired.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<453>";
        t.titleLabel.angle= 0.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<454>";
        t.nameLabel.angle= 0.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<455>";
        // Speeds go through g_Scale like the label thickness; with a scale of 1 the title moves
        // 1300 units right per second, about 21 per 16 ms frame.
        t.xSpeed= bb_screenutil_ScreenUtil.g_Scale(1300.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<456>";
        // Accelerations are integrated only in step 3, which overwrites them first, so the
        // slide-in in step 0 runs at constant speed.
        t.xAccel= bb_screenutil_ScreenUtil.g_Scale(600.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<457>";
        t.ySpeed= bb_screenutil_ScreenUtil.g_Scale(1200.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<458>";
        t.yAccel= bb_screenutil_ScreenUtil.g_Scale(600.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<459>";
        // Only speeds, angles and the step are restored; label origins, currentName, substate and
        // retreatCounter keep their values, so the starting positions come from g_new.
        t.localStep= 0;
        bb_std_lang.popErr();
    }
    public bb_creditsscene_CreditsD g_new(final String title, final String name, final float horizonHeight) {
        bb_creditsscene_CreditsD t = this;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<354>";
        t.horizon= horizonHeight;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<356>";
        t.names= bb_std_lang.split(name, "|");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<357>";
        t.currentName= 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<359>";
        // Title bar spans the device width, with pink background and white text centred at half
        // that width.
        t.titleLabel=new RectangleLabel().init(title, GameMain.m_deviceWidth());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<360>";
        t.titleLabel.thickness= bb_screenutil_ScreenUtil.g_Scale(100.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<361>";
        // Starts off-screen to the left at x = -width, with y = horizon - width; both coordinates
        // then increase toward the rest point.
        t.titleLabel.setOrigin(-(t.titleLabel.width()), t.horizon- t.titleLabel.width());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<362>";
        t.titleLabel.setBgColor(255, 39, 100);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<363>";
        t.titleLabel.textAlignment= 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<364>";
        t.titleLabel.textAnchorX= GameMain.m_deviceWidth()/ 2;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<365>";
        t.titleLabel.textScale= bb_screenutil_ScreenUtil.g_ScaleFactor();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<366>";
        t.titleLabel.setTextColor(255, 255, 255);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<368>";
        // Name bar starts with the first name and gets black text on white.
        t.nameLabel=new RectangleLabel().init(t.names[t.currentName], GameMain.m_deviceWidth());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<369>";
        t.nameLabel.thickness= bb_screenutil_ScreenUtil.g_Scale(100.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<370>";
        // Mirror start: x = deviceWidth places it past the right edge, and y = horizon plus the
        // title's width mirrors the title's offset so both paths stay symmetric.
        t.nameLabel.setOrigin(GameMain.m_deviceWidth(), t.horizon+ t.titleLabel.width());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<371>";
        t.nameLabel.setBgColor(255, 255, 255);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<372>";
        t.nameLabel.textAlignment= 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<373>";
        t.nameLabel.textAnchorX= GameMain.m_deviceWidth()/ 2;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<374>";
        t.nameLabel.textScale= bb_screenutil_ScreenUtil.g_ScaleFactor();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<375>";
        t.nameLabel.setTextColor(0, 0, 0);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<377>";
        // Endpoints 0 to 0 are placeholders; every fade sets real ones through m_Quickstart.
        t.tween=new bb_tween_Tween().g_new(bb_tween_Tween.g_Linear, 0.0f, 0.0f, 1);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<379>";
        // Called last because it writes the angles of labels that must already exist.
        t.m_Reset();
        bb_std_lang.popErr();
        return t;
    }
    /**
     * Leaves labels and tween null, so g_new must run before Reset, Render or Update.
     */
    public bb_creditsscene_CreditsD g_new2() {
        bb_creditsscene_CreditsD t = this;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<337>";
        bb_std_lang.popErr();
        return t;
    }
    @Override
    public void m_Render() {
        bb_creditsscene_CreditsD t = this;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<383>";
        t.titleLabel.render();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<384>";
        // Drawn after the title, so the name bar is on top wherever they overlap.
        t.nameLabel.render();
        bb_std_lang.popErr();
    }
    @Override
    public void m_Update(int delta) {
        bb_creditsscene_CreditsD t = this;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<388>";
        // Frame time in seconds, e.g. delta 16 gives 0.016.
        float dt=delta/ 1000.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<390>";
        if(t.localStep==1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<392>";
            if(t.substate==0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<393>";
                // On the last name, go to the hold step; with a single name this happens on the
                // first step-1 frame, with no fade at all.
                if(t.currentName==bb_std_lang.arrayLength(t.names)-1) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<394>";
                    t.localStep= 2;
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<396>";
                    // Fade out: alpha goes from 1 to 0 over 1000 ms.
                    t.tween.m_Quickstart(1.0f, 0.0f, 1000, null);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<397>";
                    t.substate= 1;
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<399>";
                if(t.substate==1) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<400>";
                    t.tween.m_Update2();
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<401>";
                    t.nameLabel.textAlpha= t.tween.m_Value();
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<402>";
                    // Exact equality means substate stays 1 until the tween lands exactly on its
                    // end value.
                    if(t.nameLabel.textAlpha==0.0f) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<403>";
                        t.currentName+= 1;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<404>";
                        t.nameLabel.text= t.names[t.currentName];
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<405>";
                        // Fade in from 0 to 2 over 1000 ms. Alpha is clamped to 1 below, so the
                        // text is fully visible after 500 ms and holds for the remaining 500 ms.
                        // For example, at 750 ms the value 1.5 is shown as 1.
                        t.tween.m_Quickstart(0.0f, 2.0f, 1000, null);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<406>";
                        t.substate= 2;
                    }
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<408>";
                    if(t.substate==2) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<409>";
                        t.tween.m_Update2();
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<410>";
                        t.nameLabel.textAlpha= t.tween.m_Value();
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<411>";
                        if(t.nameLabel.textAlpha==2.0f) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<412>";
                            // Back to substate 0, which either starts the next fade or ends the
                            // cycle.
                            t.substate= 0;
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<413>";
                            if(t.nameLabel.textAlpha> 1.0f) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<414>";
                                t.nameLabel.textAlpha= 1.0f;
                            }
                        }
                    }
                }
            }
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<418>";
            if(t.localStep==2) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<419>";
                t.retreatCounter-= delta;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<420>";
                if(t.retreatCounter<=0) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<421>";
                    t.localStep= 3;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<422>";
                    // Negative ySpeed lowers the title's y and raises the name's, and the
                    // same-signed yAccel makes both speed up; x motion stops.
                    t.ySpeed=-bb_screenutil_ScreenUtil.g_Scale(2000.0f);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<423>";
                    t.yAccel=-bb_screenutil_ScreenUtil.g_Scale(1200.0f);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<424>";
                    t.xSpeed= 0.0f;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<425>";
                    t.xAccel= 0.0f;
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<427>";
                if(t.localStep==3) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<428>";
                    // Min2 only caps speeds from above at 3000, and ySpeed here is negative and
                    // falling, while xSpeed stays 0.
                    t.xSpeed= bb_math.bb_math_Min2(t.xSpeed+ t.xAccel*dt, 3000.0f);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<429>";
                    t.ySpeed= bb_math.bb_math_Min2(t.ySpeed+ t.yAccel*dt, 3000.0f);
                }
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<432>";
        // Runs in every step, but speeds are zero in steps 1 and 2, so the bars then stay put.
        t.titleLabel.origin.f_x+= t.xSpeed*dt;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<433>";
        t.titleLabel.origin.f_y+= t.ySpeed*dt;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<434>";
        t.nameLabel.origin.f_x-= t.xSpeed*dt;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<435>";
        t.nameLabel.origin.f_y-= t.ySpeed*dt;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<437>";
        // Clamps each bar at its rest point so a long frame cannot overshoot. For example, with
        // horizon 400 and thickness 100, the title y stops at 350 and the name y at 450.
        if(t.localStep==0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<438>";
            t.titleLabel.origin.f_x= bb_math.bb_math_Min2(0.0f, t.titleLabel.origin.f_x);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<439>";
            t.nameLabel.origin.f_x= bb_math.bb_math_Max2(0.0f, t.nameLabel.origin.f_x);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<440>";
            t.titleLabel.origin.f_y= bb_math.bb_math_Min2(t.horizon-t.titleLabel.thickness/ 2.0f, t.titleLabel.origin.f_y);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<441>";
            // Uses the title's thickness for the name too; g_new gives both bars the same scaled
            // thickness.
            t.nameLabel.origin.f_y= bb_math.bb_math_Max2(t.horizon+t.titleLabel.thickness/ 2.0f, t.nameLabel.origin.f_y);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<442>";
            // Keeps substate at 0 so step 1 begins by picking the next name.
            t.substate= 0;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<443>";
            // Only the title is tested; the clamps above set exact values, so the equality holds
            // as soon as both axes arrive.
            if(t.titleLabel.origin.f_x==0.0f && t.titleLabel.origin.f_y==t.horizon-t.titleLabel.thickness/ 2.0f) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<444>";
                t.localStep= 1;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<445>";
                // Starts the 2000 ms hold that step 2 counts down after the last name.
                t.retreatCounter= 2000;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<446>";
                t.xSpeed= 0.0f;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<447>";
                t.ySpeed= 0.0f;
            }
        }
        bb_std_lang.popErr();
    }
    @Override
    public boolean m_Finished() {
        bb_creditsscene_CreditsD t = this;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<463>";
        // Step 2 also passes the step test, but the title then rests at horizon minus half its
        // thickness, so the position check decides. It becomes true once step 3 carries the
        // title's y to -thickness or below.
        boolean done=t.localStep> 1 && t.titleLabel.origin.f_y<=-(t.titleLabel.thickness);
        if(done) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<463>";
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<464>";
        }
        bb_std_lang.popErr();
        return done;
    }
}
