/*
 * Runs the player character one step per m_OnUpdate3 call. Each step rebuilds the collision box
 * from the current animation, applies gravity and lets the level's collision routine move the box.
 * It then reads a gesture and turns it into an action request, expires timed actions, and places
 * the sprite and mask from the resulting box. setAction is the one gate for changing action: it
 * checks skill level, ground contact, stamina and repeated requests before setting state bits,
 * speed, animation and timeout, and setTouchingGround, forceDefaultAction and reset call it with
 * force. setLevel must run before any update, because reset and m_OnUpdate3 read theLevel, and the
 * raptor callbacks keep streak counters and bump statistics on the scene manager's current level.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * The player character runs, jumps, slides, kicks and dashes on gestures read each update, with a
 * mask sprite that follows and tilts with movement and a dust emitter. currentAction holds one
 * ACTION_ code, while currentState holds combinable STATE_ bits such as STATE_FALL | STATE_KICK.
 * Every method brackets its body with bb_std_lang.pushErr and popErr. Each return path calls popErr
 * first, and any new exit must too, to keep them paired.
 */
class PlayerJoe extends bb_aanimatedsprite_AAnimatedSprite implements Collisionable {
    /**
     * currentAction holds this after forceDefaultAction or reset clears it, so the next setAction
     * call can never be refused as a repeat; both then immediately replace it with RUN or FALL.
     */
    final static int ACTION_NONE = -1;
    final static int ACTION_RUN = 1;
    final static int ACTION_JUMP = 2;
    final static int ACTION_SLIDE = 3;
    final static int ACTION_KICK = 4;
    final static int ACTION_DASH = 5;
    /**
     * Codes are compared by value only. A code that matches none of setAction's branches passes
     * straight through and is stored as the current action, with no timeout and no state, speed or
     * animation change.
     */
    final static int ACTION_FALL = 7;
    /**
     * setAction only checks for skillLevel 4 or more on this code; when that passes, it changes
     * neither state, speed nor animation, only the timer, loop flag and action code set at the end
     * of setAction.
     */
    final static int ACTION_UNUSED_6 = 6;

    /**
     * These are bits and can be combined, for example STATE_FALL | STATE_KICK = 68. setAction also
     * writes the plain values 1 for run and 2 for jump, which share no bit with 4, 8, 16 or 64, so
     * a bit test such as performingKick stays false for them.
     */
    final static int STATE_KICK = 4;
    final static int STATE_SLIDE = 8;
    final static int STATE_DASH = 16;
    final static int STATE_FALL = 64;

    /**
     * A separate sprite that is animated, tilted and placed by m_OnUpdate3 and syncMaskPosition,
     * drawn in m_OnRender2 and shown or hidden with Joe by setActive.
     */
    bb_aanimatedsprite_AAnimatedSprite mask = null;
    //Mask offset for each animation frame
    bb_avector2d_AVector2d[] maskCoords = new bb_avector2d_AVector2d[0];
    /**
     * reset picks one of these two as the dust emitter's image: the snow image when the level type
     * is 2, the dust image otherwise.
     */
    bb_aimage_AImage dustParticleImage = null;
    bb_aimage_AImage snowParticleImage = null;
    /**
     * Emits particles in m_OnUpdate3 on chosen animation frames unless disableSpeedFx is set.
     */
    bb_aparticleemitter_AParticleEmitter dustEmitter = null;
    /**
     * dustSpeed and dustGravity are scratch vectors refilled before every emit call, so no emit
     * depends on values from an earlier one.
     */
    bb_avector2d_AVector2d dustSpeed = null;
    bb_avector2d_AVector2d dustGravity = null;
    /**
     * Velocity in scaled pixels per second, with negative y upward. RUN sets x to 533 scaled, DASH
     * to 1067 scaled, JUMP sets y to -800 scaled, and gravity adds 1600 scaled per second. Within
     * this class only RUN and a horizontal hit in m_OnUpdate3 lower x again after a dash.
     */
    bb_avector2d_AVector2d speed = null;
    /**
     * Built with a reference back to Joe. setAction asks it before each dash and spends stamina
     * through doDash, and setSkillLevel shows it only from skill level 1, the same level that
     * unlocks dashing.
     */
    StaminaBar staminaBar = null;
    /**
     * The box used for all collisions. Its x and y are rebuilt from positionBox plus a
     * per-animation offset at the start of each update, then moved by the level's collision
     * routine. getCollisionBox returns this same object, so callers see it change.
     */
    bb_arectangle_ARectangle collisionBox = null;
    /**
     * Offset from positionBox to collisionBox for the current animation.
     * setCollisionBoxFromSequence adds it and then negates it, so m_OnUpdate3 can add it back to
     * turn the moved box into the sprite position.
     */
    bb_avector2d_AVector2d deltaCollision = null;
    /**
     * Where the box was at the start of the update; the move since then sets the mask's tilt.
     */
    bb_avector2d_AVector2d lastPosition = null;
    /**
     * Scratch vector holding this update's move, the box position minus lastPosition.
     */
    bb_avector2d_AVector2d diffVector = null;
    bb_avector2d_AVector2d mouseWorldPos = null;
    /**
     * Unlocks actions in setAction: dash needs 1, slide 2, kick 3 and action code 6 needs 4. Run,
     * jump and fall have no skill check.
     */
    int skillLevel = 0;
    /**
     * Makes isDead report true regardless of position; reset clears it.
     */
    boolean forceDead = false;
    /**
     * While true, m_OnUpdate3 reads no gesture, so input cannot request any action; reset sets it
     * back to false. It is a different flag from the game's f_joeReachedFinish that m_OnUpdate3
     * also reads.
     */
    boolean joeReachedFinish = false;
    int currentState = 0;
    /**
     * Latched by isWinner once the box overlaps the win zone, and kept until reset.
     */
    boolean goalReached = false;
    /**
     * Must be set through setLevel before reset or any update, since both read it without a null
     * check.
     */
    BaseLevel theLevel = null;
    /**
     * Set when the box ends an update more than 8 scaled pixels behind where its own speed would
     * have put it; only reset clears it.
     */
    boolean pushedBack = false;
    int currentAction = 0;
    /**
     * Change it through setTouchingGround, so that landing also switches to RUN and restores
     * canJump.
     */
    boolean touchingGround = false;
    //A timer, 0 NEVER times out
    int actionTimeOut = 0;
    /**
     * Chooses between the run and run_in_danger animations in runAnimation and setInDanger.
     */
    boolean inDanger = false;
    /**
     * Cleared by a jump and by an air slide, and set again only when setTouchingGround reports a
     * landing; reset leaves it unchanged.
     */
    boolean canJump = false;
    /**
     * Milliseconds since setAction last accepted an action. It grows by delta each update and is
     * compared with actionTimeOut.
     */
    int actionTime = 0;
    /**
     * Set by onRaptorTouch for a pack of more than one raptor, and cleared at the start of every
     * update that gets past the level-start check.
     */
    boolean touchedByAStampede = false;
    //Disables the dust emission and the mask angle effect
    boolean disableSpeedFx = false;
    //Raptors that died behind Joe
    int raptorsPassed = 0;
    //Raptors passed without touching Joe, reset when one touches him
    int raptorsEvaded = 0;
    /**
     * While true, m_OnUpdate3 skips all movement, animation and input for Joe.
     */
    boolean frozen = false;

    /**
     * Builds Joe's sprite, mask, particle images and emitter, animation sequences and scratch
     * vectors, and returns this. It does not place Joe or pick a level; setLevel must follow
     * before the first update.
     */
    @Override
    public PlayerJoe g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<69>";
        // The sheet is cut into frames of 80 by 80 scaled pixels; the frame numbers in the
        // sequences below and the maskCoords indices refer to this sheet.
        super.g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath(
                "joeSheet.png")), (int) bb_screenutil_ScreenUtil.g_Scale(80), (int) bb_screenutil_ScreenUtil.g_Scale(
                80), 0, 0);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<70>";
        // Each sheet is loaded and then marked permanent in the image library under the same path.
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath(
                "joeSheet.png")), true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<71>";
        // The mask has its own 48 by 20 scaled frames and its own 11-frame loop at 30 fps,
        // independent of Joe's 25 fps animation.
        mask = new bb_aanimatedsprite_AAnimatedSprite().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath(
                "mask.png")), (int) bb_screenutil_ScreenUtil.g_Scale(48), (int) bb_screenutil_ScreenUtil.g_Scale(
                20), 0, 0);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<72>";
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath(
                "mask.png")), true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<73>";
        mask.m_AddSequence("default", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<74>";
        mask.m_SetFPS(30);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<75>";
        mask.m_PlaySequence2("default", true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<76>";
        mask.f_looped = true;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<77>";
        // Parks the mask at -100, -100 until syncMaskPosition first places it during reset.
        mask.f_positionBox.f_x = -100.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<78>";
        mask.f_positionBox.f_y = -100.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<97>";
        // Read by syncMaskPosition with m_CurrentFrame as the index. The table has 87 entries,
        // indices 0 to 86, which covers every frame named in the sequences below, the highest
        // being 85; a frame past 86 would throw ArrayIndexOutOfBoundsException.
        maskCoords = new bb_avector2d_AVector2d[]{
                new bb_avector2d_AVector2d().g_new2(-22f, -25f),
                new bb_avector2d_AVector2d().g_new2(-22f, -24f),
                new bb_avector2d_AVector2d().g_new2(-21f, -24f),
                new bb_avector2d_AVector2d().g_new2(-21f, -25f),
                new bb_avector2d_AVector2d().g_new2(-21f, -27f),
                new bb_avector2d_AVector2d().g_new2(-22f, -27f),
                new bb_avector2d_AVector2d().g_new2(-24f, -27f),
                new bb_avector2d_AVector2d().g_new2(-22f, -27f),
                new bb_avector2d_AVector2d().g_new2(-21f, -25f),
                new bb_avector2d_AVector2d().g_new2(-22f, -27f),
                new bb_avector2d_AVector2d().g_new2(-24f, -27f),
                new bb_avector2d_AVector2d().g_new2(-61f, -40f),
                new bb_avector2d_AVector2d().g_new2(-61f, -40f),
                new bb_avector2d_AVector2d().g_new2(-61f, -40f),
                new bb_avector2d_AVector2d().g_new2(-61f, -40f),
                new bb_avector2d_AVector2d().g_new2(-61f, -40f),
                new bb_avector2d_AVector2d().g_new2(-61f, -40f),
                new bb_avector2d_AVector2d().g_new2(-13f, -21f),
                new bb_avector2d_AVector2d().g_new2(0f, -12f),
                new bb_avector2d_AVector2d().g_new2(-1f, 8f),
                new bb_avector2d_AVector2d().g_new2(-30f, 21f),
                new bb_avector2d_AVector2d().g_new2(-44f, -1f),
                new bb_avector2d_AVector2d().g_new2(-32f, -21f),
                new bb_avector2d_AVector2d().g_new2(-25f, -21f),
                new bb_avector2d_AVector2d().g_new2(-29f, -24f),
                new bb_avector2d_AVector2d().g_new2(-28f, -24f),
                new bb_avector2d_AVector2d().g_new2(-26f, -25f),
                new bb_avector2d_AVector2d().g_new2(-26f, -25f),
                new bb_avector2d_AVector2d().g_new2(-26f, -25f),
                new bb_avector2d_AVector2d().g_new2(-26f, -25f),
                new bb_avector2d_AVector2d().g_new2(-28f, -24f),
                new bb_avector2d_AVector2d().g_new2(-29f, -24f),
                new bb_avector2d_AVector2d().g_new2(-30f, -24f),
                new bb_avector2d_AVector2d().g_new2(-17f, -21f),
                new bb_avector2d_AVector2d().g_new2(-18f, -23f),
                new bb_avector2d_AVector2d().g_new2(-18f, -27f),
                new bb_avector2d_AVector2d().g_new2(-18f, -27f),
                new bb_avector2d_AVector2d().g_new2(-21f, -26f),
                new bb_avector2d_AVector2d().g_new2(-25f, -24f),
                new bb_avector2d_AVector2d().g_new2(-28f, -23f),
                new bb_avector2d_AVector2d().g_new2(-25f, -22f),
                new bb_avector2d_AVector2d().g_new2(-29f, -28f),
                new bb_avector2d_AVector2d().g_new2(-41f, -21f),
                new bb_avector2d_AVector2d().g_new2(-33f, -29f),
                new bb_avector2d_AVector2d().g_new2(-22f, -32f),
                new bb_avector2d_AVector2d().g_new2(-18f, -19f),
                new bb_avector2d_AVector2d().g_new2(-17f, -3f),
                new bb_avector2d_AVector2d().g_new2(-18f, 10f),
                new bb_avector2d_AVector2d().g_new2(-7f, 7f),
                new bb_avector2d_AVector2d().g_new2(-11f, 10f),
                new bb_avector2d_AVector2d().g_new2(-16f, 13f),
                new bb_avector2d_AVector2d().g_new2(-31f, -35f),
                new bb_avector2d_AVector2d().g_new2(-29f, -33f),
                new bb_avector2d_AVector2d().g_new2(-24f, -33f),
                new bb_avector2d_AVector2d().g_new2(-23f, -32f),
                new bb_avector2d_AVector2d().g_new2(-21f, -7f),
                new bb_avector2d_AVector2d().g_new2(-22f, -11f),
                new bb_avector2d_AVector2d().g_new2(-42f, 6f),
                new bb_avector2d_AVector2d().g_new2(-47f, 23f),
                new bb_avector2d_AVector2d().g_new2(-39f, -14f),
                new bb_avector2d_AVector2d().g_new2(-37f, -14f),
                new bb_avector2d_AVector2d().g_new2(-35f, -14f),
                new bb_avector2d_AVector2d().g_new2(-36f, -14f),
                new bb_avector2d_AVector2d().g_new2(-37f, -17f),
                new bb_avector2d_AVector2d().g_new2(-38f, -17f),
                new bb_avector2d_AVector2d().g_new2(-39f, -17f),
                new bb_avector2d_AVector2d().g_new2(-37f, -15f),
                new bb_avector2d_AVector2d().g_new2(-35f, -13f),
                new bb_avector2d_AVector2d().g_new2(-36f, -14f),
                new bb_avector2d_AVector2d().g_new2(-36f, -14f),
                new bb_avector2d_AVector2d().g_new2(-12f, -8f),
                new bb_avector2d_AVector2d().g_new2(-23f, -12f),
                new bb_avector2d_AVector2d().g_new2(-25f, -12f),
                new bb_avector2d_AVector2d().g_new2(-29f, -10f),
                new bb_avector2d_AVector2d().g_new2(-41f, -3f),
                new bb_avector2d_AVector2d().g_new2(-51f, 13f),
                new bb_avector2d_AVector2d().g_new2(-53f, 23f),
                new bb_avector2d_AVector2d().g_new2(-51f, 35f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f),
                new bb_avector2d_AVector2d().g_new2(-50f, 37f)};
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<100>";
        // The emitter is created with the dust image; reset swaps in the snow image for level type
        // 2.
        dustParticleImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("particula1.png"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<101>";
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("particula1.png"), true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<102>";
        snowParticleImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("particula2.png"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<103>";
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("particula2.png"), true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<104>";
        dustEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(10, dustParticleImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<105>";
        dustSpeed = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<106>";
        dustGravity = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<108>";
        speed = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<109>";
        // run (frames 0 to 10) and run_in_danger (59 to 69) both have 11 frames, so setInDanger
        // can swap between them at the same frame index. m_OnUpdate3 emits dust on offsets 2 and 8
        // of either one, which are sheet frames 2, 8, 61 and 67.
        m_AddSequence("run", new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<110>";
        m_AddSequence("jump", new int[]{33, 34, 35, 36, 37, 38, 39});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<111>";
        m_AddSequence("fall", new int[]{24, 25, 26, 27, 28, 29, 30, 31, 32});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<112>";
        // Frame 50 ends slide and frame 58 ends slide_kick; m_OnUpdate3 throws dust ahead of Joe
        // on those two frames.
        m_AddSequence("slide", new int[]{44, 45, 46, 47, 48, 49, 50});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<113>";
        m_AddSequence("kick", new int[]{40, 41, 42, 43});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<114>";
        m_AddSequence("dash", new int[]{17});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<115>";
        m_AddSequence("jump_slide", new int[]{51, 52, 53, 54});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<116>";
        m_AddSequence("slide_kick", new int[]{55, 56, 57, 58});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<117>";
        m_AddSequence("jump_dash", new int[]{18, 19, 20, 21, 22, 23});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<118>";
        m_AddSequence("run_in_danger", new int[]{59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<119>";
        // A single-frame pose; setCollisionBoxFromSequence gives it the same low, flat box as a
        // slide.
        m_AddSequence("death", new int[]{85});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<123>";
        // Created here, before any setSkillLevel call can toggle its visibility.
        staminaBar = new StaminaBar().init(this);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<125>";
        m_SetFPS(25);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<128>";
        // A starting box copied from positionBox; its size and position are overwritten on every
        // update by setCollisionBoxFromSequence.
        collisionBox = new bb_arectangle_ARectangle().g_new2(f_positionBox.f_x, f_positionBox.f_y, f_positionBox.f_hwidth, f_positionBox.f_hheight);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<129>";
        deltaCollision = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<130>";
        lastPosition = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<131>";
        diffVector = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<132>";
        mouseWorldPos = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<133>";
        skillLevel = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<134>";
        forceDead = false;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * True whenever the kick bit is set, including an air kick carried into a fall as STATE_FALL |
     * STATE_KICK. An accepted dash clears the bit.
     */
    public boolean performingKick() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<242>";

        if ((currentState & STATE_KICK) != 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<242>";
            bb_std_lang.popErr();
            return true;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<243>";
            bb_std_lang.popErr();
            return false;
        }
    }

    /**
     * True from an accepted dash until a later action overwrites currentState without the bit, as
     * RUN, JUMP, FALL, an air slide and forceDefaultAction do. A ground slide or a kick keeps it.
     */
    public boolean performingDash() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<237>";

        if ((currentState & STATE_DASH) != 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<237>";
            bb_std_lang.popErr();
            return true;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<238>";
            bb_std_lang.popErr();
            return false;
        }
    }

    /**
     * Once goalReached is set, this returns true at once. Otherwise it tests the box against the
     * level's win zone, except on levels of type 1, where it only returns the latched flag.
     * Example: on a type 0 level a box overlapping the zone sets goalReached and returns true, and
     * later calls still return true after the box has moved away.
     */
    public boolean isWinner() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<207>";

        if (goalReached) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<207>";
            bb_std_lang.popErr();
            return true;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<208>";

            if (theLevel.m_LevelType() != 1) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<209>";

                // Separating-axis overlap test between Joe's box and the win zone rectangle.
                if (bb_arectangle_ARectangle.g_SatCollisionTest(collisionBox, theLevel.m_GetWinZone())) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<209>";
                    goalReached = true;
                }
            }

            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<211>";
            bb_std_lang.popErr();
            return goalReached;
        }

    }

    /**
     * Stays true from the first push-back until reset, so it reports whether one happened since
     * the level began, not only in the last update.
     */
    public boolean wasPushedBack() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<194>";
        bb_std_lang.popErr();
        return pushedBack;
    }

    /**
     * Both run variants loop. The choice follows inDanger at the time of the call; setInDanger
     * handles a change while Joe is already running.
     */
    public void runAnimation() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<621>";

        if (inDanger) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<622>";
            m_PlaySequence2("run_in_danger", true);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<624>";
            m_PlaySequence2("run", true);
        }

        bb_std_lang.popErr();
    }

    /**
     * Returns true only when the action is accepted. A request equal to currentAction is refused,
     * and each action has its own checks; force skips the checks on ground contact, canJump and an
     * air dash, but never on skill level or stamina. On acceptance it sets the state bits, speed,
     * animation, sound and level statistics for the action, then restarts actionTime and stores
     * the timeout, loop flag and action code.
     */
    public boolean setAction(int actionCode, boolean force) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<477>";
        // Defaults mean no timeout and a looping animation unless a branch below changes them.
        int timeOut = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<478>";
        boolean actionLooped = true;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<480>";

        // A repeat is refused before anything else happens; for example, a second jump gesture
        // during a jump does not restart the jump.
        if (currentAction == actionCode) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<480>";
            bb_std_lang.popErr();
            return false;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<483>";

            // Channel 0 is stopped before the checks below, so a request they go on to refuse
            // still stops it. It is left playing only when the current action is SLIDE.
            if (currentAction != ACTION_SLIDE) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<483>";
                bb_audio.bb_audio_StopChannel(0);
            }

            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<486>";
            int action = actionCode;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<487>";

            // A fall keeps what it falls out of. From a slide or kick, it keeps that animation,
            // loop flag and timeout and adds STATE_FALL to that action's bit. Because actionTime
            // restarts below, the carried timeout starts over: a slide that falls 500 ms into its
            // 1200 ms then runs 1200 ms more.
            if (action == ACTION_FALL) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<488>";

                // On the ground a fall is refused unless forced.
                if (touchingGround && !force) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<488>";
                    bb_std_lang.popErr();
                    return false;
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<489>";

                if (currentAction == ACTION_SLIDE) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<490>";
                    actionLooped = f_looped;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<491>";
                    timeOut = actionTimeOut;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<492>";
                    currentState = STATE_FALL | STATE_SLIDE;
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<493>";

                    // A kick carries over the same way, keeping its 1000 ms timeout and its
                    // play-once flag as it falls.
                    if (currentAction == ACTION_KICK) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<494>";
                        timeOut = actionTimeOut;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<495>";
                        actionLooped = f_looped;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<496>";
                        currentState = STATE_FALL | STATE_KICK;
                    } else {
                        // From any other action the fall uses the looping fall animation and no
                        // timeout.
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<498>";
                        currentState = STATE_FALL;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<499>";
                        m_PlaySequence2("fall", true);
                    }
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<502>";

                // RUN requires ground contact unless forced; reset forces it while touchingGround
                // is still false.
                if (action == ACTION_RUN) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<503>";

                    if (!touchingGround && !force) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<503>";
                        bb_std_lang.popErr();
                        return false;
                    }

                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<504>";
                    // The plain value 1 replaces every bit, so any dash, kick, slide or fall bit
                    // ends here.
                    currentState = 1;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<505>";
                    // Restores run speed, which is also how a dash's 1067 comes back down.
                    speed.f_x = bb_screenutil_ScreenUtil.g_Scale(533.0f);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<506>";
                    runAnimation();
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<508>";

                    // A jump needs both canJump and ground contact; force skips both checks.
                    if (action == ACTION_JUMP) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<509>";

                        if (!canJump && !force) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<509>";
                            bb_std_lang.popErr();
                            return false;
                        }

                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<510>";

                        if (!touchingGround && !force) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<510>";
                            bb_std_lang.popErr();
                            return false;
                        }

                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<512>";
                        // The plain value 2 replaces every bit, including a dash bit.
                        currentState = 2;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<513>";
                        // SceneManager.getInstance() must be a bb__JoeGame whose currentSceneAsLevel
                        // is set. Otherwise game is null and this counter update throws. The same
                        // holds for each statistics counter below.
                        bb_ascenemanager_ASceneManager game = bb_ascenemanager_ASceneManager.g_GetInstance();

                        ((bb__JoeGame) game).f_currentSceneAsLevel.f_levelJumps +=
                        1;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<514>";
                        // Upward launch. With gravity of 1600 scaled per second in m_OnUpdate3, at
                        // scale 1 the rise lasts about 800 / 1600 = 0.5 s and peaks about 800² /
                        // (2 × 1600) = 200 pixels up. The per-update steps make this approximate.
                        speed.f_y = -bb_screenutil_ScreenUtil.g_Scale(800.0f);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<515>";
                        canJump = false;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<516>";
                        // The jump animation ends up with f_looped false, because setAction
                        // assigns the loop flag after the PlaySequence2 call below, which asks for
                        // looping.
                        actionLooped = false;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<517>";
                        m_PlaySequence2("jump", true);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<519>";
                        bb_ascenemanager_ASceneManager game2 = bb_ascenemanager_ASceneManager.g_GetInstance();

                        ((bb__JoeGame) game2).f_currentSceneAsLevel.m_DoLightning();
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<521>";
                        // Picks one of four jump sounds with equal chance. For example, 612 is at
                        // least 500 and below 750, so jump3 plays.
                        int randomJump = (int) bb_random.bb_random_Rnd3(1000.0f);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<522>";

                        if (randomJump < 250) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<523>";
                            bb_audioplayer_AudioPlayer.g_PlayFx("jump1", 0, false);
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<524>";

                            if (randomJump < 500) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<525>";
                                bb_audioplayer_AudioPlayer.g_PlayFx("jump2", 0, false);
                            } else {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<526>";

                                if (randomJump < 750) {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<527>";
                                    bb_audioplayer_AudioPlayer.g_PlayFx("jump3", 0, false);
                                } else {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<529>";
                                    bb_audioplayer_AudioPlayer.g_PlayFx("jump4", 0, false);
                                }
                            }
                        }
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<532>";

                        // A ground slide and an air slide differ. On the ground it adds the slide
                        // bit, has f_looped false and times out after 1200 ms. In the air it
                        // becomes a dive: it replaces the state, pushes Joe down at 800 scaled per
                        // second and has no timeout.
                        if (action == ACTION_SLIDE) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<533>";

                            if (skillLevel < 2) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<533>";
                                bb_std_lang.popErr();
                                return false;
                            }

                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<534>";

                            if (!touchingGround) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<535>";

                                // An air slide is refused during an air dash unless forced.
                                if ((currentState & STATE_DASH) != 0 && !force) {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<535>";
                                    bb_std_lang.popErr();
                                    return false;
                                }

                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<536>";
                                // Drops every other bit, including a dash or kick.
                                currentState = STATE_SLIDE;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<537>";
                                speed.f_y = bb_screenutil_ScreenUtil.g_Scale(800.0f);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<539>";
                                m_PlaySequence2("jump_slide", true);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<540>";
                                bb_audioplayer_AudioPlayer.g_PlayFx("dash_down", 0, false);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<541>";
                                // Blocks jumping until setTouchingGround reports a landing, which
                                // also switches to RUN and so ends the dive.
                                canJump = false;
                            } else {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<543>";
                                // Keeps the run bit, so a ground slide from running reads 1 | 8 =
                                // 9.
                                currentState |= STATE_SLIDE;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<544>";
                                m_PlaySequence2("slide", true);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<545>";
                                bb_audioplayer_AudioPlayer.g_PlayFx("slide1", 0, false);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<546>";
                                actionLooped = false;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<547>";
                                // After 1200 ms with no other accepted action, m_OnUpdate3 calls
                                // forceDefaultAction.
                                timeOut = 1200;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<548>";
                                bb_ascenemanager_ASceneManager game3 = bb_ascenemanager_ASceneManager.g_GetInstance();

                                ((bb__JoeGame) game3).f_currentSceneAsLevel.f_levelSlides +=
                                1;
                            }
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<551>";

                            // A kick needs skill level 3 but has no ground or canJump check, so it
                            // also works in the air. From a slide it plays slide_kick, and the
                            // slide bit stays set.
                            if (action == ACTION_KICK) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<552>";

                                if (skillLevel < 3) {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<552>";
                                    bb_std_lang.popErr();
                                    return false;
                                }

                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<553>";

                                if (currentAction == ACTION_SLIDE) {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<554>";
                                    m_PlaySequence2("slide_kick", true);
                                } else {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<556>";
                                    m_PlaySequence2("kick", true);
                                }

                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<558>";
                                actionLooped = false;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<559>";
                                // Added to whatever bits are set; for example, a kick from a
                                // ground slide gives 1 | 8 | 4 = 13.
                                currentState |= STATE_KICK;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<560>";
                                bb_ascenemanager_ASceneManager game4 = bb_ascenemanager_ASceneManager.g_GetInstance();

                                ((bb__JoeGame) game4).f_currentSceneAsLevel.f_levelKicks +=
                                1;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<561>";
                                timeOut = 1000;
                            } else {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<563>";

                                if (action == ACTION_DASH) {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<564>";

                                    if (skillLevel < 1) {
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<564>";
                                        bb_std_lang.popErr();
                                        return false;
                                    }

                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<565>";

                                    // Checked before doDash, so a refused dash spends no stamina.
                                    if (!staminaBar.canDash()) {
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<565>";
                                        bb_std_lang.popErr();
                                        return false;
                                    }

                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<566>";
                                    // Stamina is spent before the ground check, and the dash
                                    // counts in the level statistics whether it happens on the
                                    // ground or in the air.
                                    staminaBar.doDash();
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<568>";

                                    // In the air, the dash bit is added to the current bits
                                    // (keeping, for example, a jump's 2) and the air-dash
                                    // animation plays; on the ground, the state becomes the dash
                                    // bit alone.
                                    if (!touchingGround) {
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<569>";
                                        currentState |= STATE_DASH;
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<570>";
                                        m_PlaySequence2("jump_dash", true);
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<571>";
                                        bb_audioplayer_AudioPlayer.g_PlayFx("dashair1", 0, false);
                                    } else {
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<573>";
                                        currentState = STATE_DASH;
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<574>";
                                        m_PlaySequence2("dash", true);
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<575>";
                                        bb_audioplayer_AudioPlayer.g_PlayFx(
                                        "dashground1", 0, false);
                                    }

                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<577>";
                                    bb_ascenemanager_ASceneManager game5 = bb_ascenemanager_ASceneManager.g_GetInstance();

                                    ((bb__JoeGame) game5).f_currentSceneAsLevel.f_levelDashs +=
                                    1;
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<579>";
                                    // Any kick bit ends with the dash, whichever branch ran.
                                    currentState &= ~STATE_KICK;
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<581>";
                                    // About twice the run speed of 533. Nothing lowers it until
                                    // RUN or a horizontal hit in m_OnUpdate3, so an air dash that
                                    // times out into a fall keeps this speed until landing.
                                    speed.f_x = bb_screenutil_ScreenUtil.g_Scale(1067.0f);
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<582>";
                                    // With 16 ms updates, the dash times out on the 44th update
                                    // after the one that started it, when actionTime first reaches
                                    // 704.
                                    timeOut = 700;
                                } else {
                                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<584>";

                                    if (action == ACTION_UNUSED_6) {
                                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<585>";

                                        if (skillLevel < 4) {
                                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<585>";
                                            bb_std_lang.popErr();
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<590>";
            // Restarting the timer here means a newly accepted action cannot time out in the same
            // update.
            actionTime = 0;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<591>";
            actionTimeOut = timeOut;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<592>";
            // Assigned after every PlaySequence2 call above, so this value replaces the loop
            // argument those calls were given.
            f_looped = actionLooped;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<593>";
            currentAction = actionCode;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<594>";
            bb_std_lang.popErr();
            return true;
        }

    }

    /**
     * Drops back to running or falling from any action. Clearing currentAction makes the forced
     * request below always accepted, and keeps the FALL branch from treating the old action as a
     * slide or kick. Clearing currentState removes every bit before RUN or FALL writes its own.
     */
    public void forceDefaultAction() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<602>";
        currentAction = ACTION_NONE;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<603>";
        currentState = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<604>";

        // Ground contact alone picks the default: RUN on the ground, FALL in the air.
        if (touchingGround) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<605>";
            setAction(ACTION_RUN, true);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<607>";
            setAction(ACTION_FALL, true);
        }

        bb_std_lang.popErr();
    }

    /**
     * Returns the raw value, which may be the plain 1 or 2 or a combination of bits; test bits
     * with &, as performingKick does.
     */
    public int getCurrentState() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<650>";
        bb_std_lang.popErr();
        return currentState;
    }

    /**
     * Dead when forced, or when the box has dropped past the level's death zone by its f_hheight
     * plus 40 scaled pixels. At scale 1, with a death zone of 1000 and f_hheight 40, Joe is dead
     * once y exceeds 1080.
     */
    public boolean isDead() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<198>";

        if (forceDead) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<198>";
            bb_std_lang.popErr();
            return true;
        }

        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<200>";

        if (collisionBox.f_y - (collisionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(40.0f)) > theLevel.f_deathzone) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<201>";
            bb_std_lang.popErr();
            return true;
        }

        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<203>";
        bb_std_lang.popErr();
        return false;
    }

    public boolean isTouchingGround() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<229>";
        bb_std_lang.popErr();
        return touchingGround;
    }

    /**
     * Acts only on a change. Landing forces RUN, which ends any air action such as an air slide,
     * dash or kick, and re-enables jumping. Leaving the ground only clears the flag; the fall
     * itself starts in m_OnUpdate3 once Joe moves down.
     */
    public void setTouchingGround(boolean touching) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<219>";

        if (touchingGround == touching) {
            bb_std_lang.popErr();
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<221>";
            touchingGround = touching;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<222>";

            if (touching) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<223>";
                setAction(ACTION_RUN, true);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<224>";
                canJump = true;
            }

            bb_std_lang.popErr();
        }

    }

    /**
     * One game step; delta is in milliseconds. Nothing happens while the game is paused or Joe is
     * frozen. Order matters: dust is emitted from the last update's box, the box is rebuilt for
     * the current frame, the step ends there until the level starts, then animations and gravity
     * advance, the level moves the box, input may change the action, timeouts fire, and the sprite
     * and mask are placed from the box.
     */
    @Override
    public void m_OnUpdate3(int delta, bb_ascene_AScene scene, bb_alayer_ALayer layer) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<294>";
        bb_ascenemanager_ASceneManager game = bb_ascenemanager_ASceneManager.g_GetInstance();

        if (((bb__JoeGame) game).f_gamePause == 0) {
            if (!frozen) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<296>";
                bb_ascenemanager_ASceneManager finishGame = bb_ascenemanager_ASceneManager.g_GetInstance();

                // This reads bb__JoeGame's f_joeReachedFinish, not the field of the same name on this
                // class. After the finish, Joe stops updating entirely once the mask leaves the
                // camera view.
                if (((bb__JoeGame) finishGame).f_joeReachedFinish) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<297>";

                    if (!theLevel.f_camera.m_IsVisible(mask.f_positionBox)) {
                        bb_std_lang.popErr();
                        return;
                    }
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<303>";

                if (!disableSpeedFx) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<304>";
                    int curFrame = m_CurrentFrame();
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<305>";

                    // Run offsets 2 and 8 throw dust behind Joe. Frames 50 and 58 throw dust
                    // ahead, but only on the ground. The test runs on every update, so dust is
                    // emitted again on each update that sees the same frame.
                    if (curFrame != 2 && curFrame != 8 && curFrame != 61 && curFrame !=
                            67) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<312>";

                        if (curFrame == 50 && touchingGround) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<313>";
                            // Ahead of the box by 5/4 of f_hwidth. At scale 1 with the slide box's
                            // f_hwidth of 40, the emitter sits 50 pixels past the box x.
                            dustEmitter.f_positionBox.f_x = collisionBox.f_x + 5 * collisionBox.f_hwidth / 4;
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<314>";
                            dustEmitter.f_positionBox.f_y = collisionBox.f_y + collisionBox.f_hheight;
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<315>";
                            dustSpeed.f_x = bb_screenutil_ScreenUtil.g_Scale(133.25f);
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<316>";
                            dustSpeed.f_y = bb_screenutil_ScreenUtil.g_Scale(bb_random.bb_random_Rnd2(-10.0f,
                                    -50.0f));
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<317>";
                            dustGravity.f_y = bb_screenutil_ScreenUtil.g_Scale(100.0f);
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<318>";
                            dustEmitter.m_Emit(300, dustSpeed, dustGravity, 1.0f, 0.0f);
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<319>";

                            // The same as frame 50, but from half of f_hwidth ahead and with 250
                            // instead of 300 as the first emit argument.
                            if (curFrame == 58 && touchingGround) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<320>";
                                dustEmitter.f_positionBox.f_x = collisionBox.f_x + collisionBox.f_hwidth / 2;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<321>";
                                dustEmitter.f_positionBox.f_y = collisionBox.f_y + collisionBox.f_hheight;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<322>";
                                dustSpeed.f_x = bb_screenutil_ScreenUtil.g_Scale(133.25f);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<323>";
                                dustSpeed.f_y = bb_screenutil_ScreenUtil.g_Scale(bb_random.bb_random_Rnd2(-10.0f,
                                        -50.0f));
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<324>";
                                dustGravity.f_y = bb_screenutil_ScreenUtil.g_Scale(100.0f);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<325>";
                                dustEmitter.m_Emit(250, dustSpeed, dustGravity, 1.0f, 0.0f);
                            }
                        }
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<306>";
                        // Behind the box and slightly above its bottom, with the x speed below run
                        // speed: a random 120 gives 533 - 120 = 413 before scaling.
                        dustEmitter.f_positionBox.f_x = collisionBox.f_x - 3 *
                                collisionBox.f_hwidth / 4;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<307>";
                        dustEmitter.f_positionBox.f_y = collisionBox.f_y + collisionBox.f_hheight -
                                bb_screenutil_ScreenUtil.g_Scale(6);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<308>";
                        dustSpeed.f_x = bb_screenutil_ScreenUtil.g_Scale(533.0f -
                                bb_random.bb_random_Rnd2(100.0f, 150.0f));
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<309>";
                        dustSpeed.f_y = bb_screenutil_ScreenUtil.g_Scale(bb_random.bb_random_Rnd2(-20.0f,
                                -50.0f));
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<310>";
                        dustGravity.f_y = bb_screenutil_ScreenUtil.g_Scale(100.0f);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<311>";
                        dustEmitter.m_Emit(300, dustSpeed, dustGravity, 1.0f, 0.0f);
                    }
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<329>";
                int gesture = 0;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<330>";
                // The move uses the speed from before this update's gravity is added; for example,
                // at run speed 533 and 16 ms, deltaX is about 8.5 scaled pixels.
                float deltaSecs = delta / 1000.0f;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<331>";
                float deltaX = speed.f_x * deltaSecs;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<332>";
                float deltaY = speed.f_y * deltaSecs;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<335>";
                // Taken before the box is rebuilt below, so it holds where the last update left
                // the box.
                lastPosition.f_x = collisionBox.f_x;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<336>";
                lastPosition.f_y = collisionBox.f_y;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<338>";
                // Rebuilds the box from positionBox and the current sequence. Its size and offset
                // can change here if the animation changed since the last update.
                setCollisionBoxFromSequence();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<340>";

                // Until the level starts, only the box is kept in step with the pose; animation,
                // physics and input wait.
                if (!theLevel.m_IsLevelStarted()) {
                    bb_std_lang.popErr();
                    return;
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<343>";
                touchedByAStampede = false;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<348>";
                // super advances Joe's animation, and the mask and dust emitter get the same
                // delta.
                super.m_OnUpdate3(delta, scene, layer);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<349>";
                mask.m_OnUpdate3(delta, scene, layer);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<350>";
                dustEmitter.m_OnUpdate3(delta, scene, layer);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<354>";
                // Gravity; at 16 ms and scale 1 this adds 25.6 per update.
                speed.f_y += bb_screenutil_ScreenUtil.g_Scale(1600.0f) * deltaSecs;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<355>";

                // Downward speed is dropped while on the ground and while the action is DASH, so
                // an air dash holds its height.
                if ((touchingGround || currentAction == ACTION_DASH) && speed.f_y > 0.0f) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<355>";
                    speed.f_y = 0.0f;
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<356>";

                // Starts the fall once Joe moves down in the air with no dash bit. When he is
                // already falling, setAction refuses the repeat and nothing changes.
                if (speed.f_y > 0.0f && !touchingGround && (currentState & STATE_DASH) == 0) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<356>";
                    setAction(ACTION_FALL, true);
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<360>";
                float oldX = collisionBox.f_x;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<361>";
                float oldY = collisionBox.f_y;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<362>";
                // The box is read after this call to see how far it actually went; the return
                // value reports whether there was a collision.
                boolean collided = theLevel.m_DoPlayerCollisions(deltaX, deltaY, true);

                if (collided) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<363>";

                    // Running and falling carry on through a collision. Other actions compare how
                    // far the box fell short of the requested move on each axis and stop the worse
                    // axis. Example: deltaX 17 with the box moved only 5, and no vertical
                    // shortfall, gives horizontalHit 12 against verticalHit 0, so speed.x is
                    // capped.
                    if (currentAction != ACTION_FALL && currentAction != ACTION_RUN) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<366>";
                        float horizontalHit = bb_math.bb_math_Abs2(collisionBox.f_x - oldX - deltaX);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<367>";
                        float verticalHit = bb_math.bb_math_Abs2(collisionBox.f_y - oldY - deltaY);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<368>";

                        if (verticalHit > horizontalHit) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<369>";
                            speed.f_y = 0.0f;
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<373>";
                            // Min keeps any lower speed and brings a dash's 1067 down to run
                            // speed.
                            speed.f_x = bb_math.bb_math_Min2(speed.f_x, bb_screenutil_ScreenUtil.g_Scale(533.0f));
                        }

                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<379>";

                        // A kick keeps going through the hit; any other action drops back to RUN
                        // or FALL.
                        if (currentAction != ACTION_KICK) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<379>";
                            forceDefaultAction();
                        }
                    }
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<384>";

                // The box ended more than 8 scaled pixels behind where its own move would have
                // taken it, for example pushed 10 pixels back.
                if (collisionBox.f_x - (oldX + deltaX) < -bb_screenutil_ScreenUtil.g_Scale(8)) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<386>";
                    pushedBack = true;
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<390>";
                // Counted before input is read, so an action accepted below restarts at 0 and
                // cannot time out in this update.
                actionTime += delta;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<391>";

                // When no gesture is read, gesture stays 0, which matches none of the codes below.
                if (!joeReachedFinish) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<391>";
                    gesture = Gestures.parseGesture(true);
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<393>";

                //Gesture codes: 2 jump, 3 slide, 5 kick, 4 dash
                if (gesture == 2) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<394>";
                    setAction(ACTION_JUMP, false);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<395>";

                    if (gesture == 3) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<396>";
                        setAction(ACTION_SLIDE, false);
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<397>";

                        if (gesture == 5) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<398>";
                            setAction(ACTION_KICK, false);
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<399>";

                            if (gesture == 4) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<400>";
                                setAction(ACTION_DASH, false);
                            } else {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<401>";

                            }
                        }
                    }
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<409>";

                // Zero means no timeout, as for RUN, JUMP, a plain FALL and an air slide.
                if (actionTimeOut != 0) {
                    if (actionTime >= actionTimeOut) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<411>";
                        forceDefaultAction();
                    }
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<417>";
                // positionBox becomes the moved box plus the negated offset. At scale 1 in the run
                // box the box sits 12 right of the sprite, so a box at 120 puts the sprite at 108.
                f_positionBox.f_x = collisionBox.f_x;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<418>";
                f_positionBox.f_y = collisionBox.f_y;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<419>";
                bb_avector2d_AVector2d.g_Add(f_positionBox, deltaCollision);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<424>";

                // Static levels set disableSpeedFx in reset, and then the mask stays upright.
                if (disableSpeedFx) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<425>";
                    mask.angle = 0.0f;
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<427>";
                    diffVector.f_x = collisionBox.f_x;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<428>";
                    diffVector.f_y = collisionBox.f_y;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<429>";
                    bb_avector2d_AVector2d.g_Substract(diffVector, lastPosition);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<430>";
                    // Tilts the mask against this update's move. The angle is in degrees, since
                    // syncMaskPosition converts it with D2R.
                    mask.angle = -bb_avector2d_AVector2d.g_Angle(diffVector);
                }

                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<434>";
                // Done last, so the mask follows the final sprite position and angle.
                syncMaskPosition();
            }
        }

        bb_std_lang.popErr();
    }

    /**
     * Draws the mask before Joe's own sprite.
     */
    @Override
    public void m_OnRender2(bb_acamera_ACamera camera) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<633>";
        mask.m_OnRender2(camera);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<634>";
        super.m_OnRender2(camera);
        bb_std_lang.popErr();
    }

    /**
     * Returns the live box, not a copy.
     */
    @Override
    public bb_arectangle_ARectangle getCollisionBox() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<642>";
        bb_std_lang.popErr();
        return collisionBox;
    }

    /**
     * The obstacle callback has no effect on Joe.
     */
    @Override
    public void onObstacleCollision() {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    /**
     * After forceDefaultAction or reset this is RUN or FALL, since both call setAction with force.
     */
    public int currentAction() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<233>";
        bb_std_lang.popErr();
        return currentAction;
    }

    /**
     * Stores the flag. If Joe is in one run animation, switches to the other at the same frame
     * index, keeping his place in the 11-frame cycle. In any other animation only the flag
     * changes, and runAnimation uses it the next time it runs.
     */
    public void setInDanger(boolean inDanger) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<612>";
        this.inDanger = inDanger;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<613>";

        if (m_CurrentSequence().compareTo("run") == 0 && inDanger) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<614>";
            m_PlaySequence("run_in_danger", m_SequenceFrameIndex(), true);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<615>";

            if (m_CurrentSequence().compareTo("run_in_danger") == 0 && !inDanger) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<616>";
                m_PlaySequence("run", m_SequenceFrameIndex(), true);
            }
        }

        bb_std_lang.popErr();
    }

    /**
     * Advances only Joe's and the mask's animations, passing null scene and layer; no physics,
     * input, dust, box update or mask placement happens.
     */
    public void simpleUpdate(int delta) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<439>";
        super.m_OnUpdate3(delta, null, null);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<440>";
        mask.m_OnUpdate3(delta, null, null);
        bb_std_lang.popErr();
    }

    /**
     * Places the mask from the sprite position, the current frame's maskCoords offset,
     * maskKnotWidth, and a rotation about an anchor of 40, 13 scaled. At angle 0 the rotation
     * terms vanish: frame 0 at scale 1 gives x = position - 22 + 4 and y = position - 25. At 90
     * degrees the rotation adds 40 - 13 = 27 to x and 40 + 13 = 53 to y.
     */
    public void syncMaskPosition() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<468>";
        float maskAnchorX = bb_screenutil_ScreenUtil.g_Scale(40);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<469>";
        float maskAnchorY = bb_screenutil_ScreenUtil.g_Scale(13);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<470>";
        float maskKnotWidth = bb_screenutil_ScreenUtil.g_Scale(4);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<472>";
        // m_CurrentFrame indexes maskCoords, so every sheet frame that can be shown needs an entry
        // there.
        mask.f_positionBox.f_x = f_positionBox.f_x + bb_screenutil_ScreenUtil.g_Scale(
                maskCoords[m_CurrentFrame()].f_x) + (maskAnchorX - (float) Math.cos(
                mask.angle * bb_std_lang.D2R) *
                maskAnchorX) - (float) Math.sin(mask.angle * bb_std_lang.D2R) *
                maskAnchorY + maskKnotWidth;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<473>";
        mask.f_positionBox.f_y = f_positionBox.f_y + bb_screenutil_ScreenUtil.g_Scale(
                maskCoords[m_CurrentFrame()].f_y) + (float) Math.sin(mask.angle *
                bb_std_lang.D2R) *
                maskAnchorX + (maskAnchorY - (float) Math.cos(mask.angle *
                bb_std_lang.D2R) *
                maskAnchorY);
        bb_std_lang.popErr();
    }

    /**
     * Shows and enables, or hides and disables, Joe and the mask together; the stamina bar is not
     * touched.
     */
    public void setActive(boolean active) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<654>";
        f_isVisible = active;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<655>";
        f_isEnabled = active;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<656>";
        mask.f_isVisible = active;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<657>";
        mask.f_isEnabled = active;
        bb_std_lang.popErr();
    }

    /**
     * Puts Joe back at the level's spawn point, running, with flags, counters and the stamina bar
     * cleared and the particle image chosen for the level. theLevel must already be set, which
     * setLevel ensures.
     */
    public void reset() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<160>";
        speed.f_y = 0.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<161>";
        // Lets the forced RUN below be accepted even if Joe was already running.
        currentAction = ACTION_NONE;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<162>";
        bb_aobject2d_AObject2d spawnPoint = theLevel.f_spawnpoint;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<163>";
        // The box, lastPosition and positionBox all start at the spawn point; the first update
        // then adds the run offset to the box.
        collisionBox.f_x = spawnPoint.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<164>";
        collisionBox.f_y = spawnPoint.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<165>";
        lastPosition.f_x = collisionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<166>";
        lastPosition.f_y = collisionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<167>";
        f_positionBox.f_x = collisionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<168>";
        f_positionBox.f_y = collisionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<169>";
        // Static levels turn off the dust and the mask tilt.
        disableSpeedFx = theLevel.m_IsStaticLevel();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<170>";
        // Joe starts airborne, so the RUN below needs force. canJump keeps its old value until
        // setTouchingGround reports a landing.
        touchingGround = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<171>";
        goalReached = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<172>";
        forceDead = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<173>";
        pushedBack = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<174>";
        touchedByAStampede = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<175>";
        inDanger = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<176>";
        raptorsPassed = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<177>";
        raptorsEvaded = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<178>";
        // Also sets speed.x back to run speed and currentState to 1.
        setAction(ACTION_RUN, true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<179>";
        staminaBar.reset();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<180>";
        joeReachedFinish = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<181>";
        frozen = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<182>";

        // Level type 2 uses the snow particles; every other type uses the dust particles.
        if (theLevel.f_levelType == 2) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<183>";
            dustEmitter.m_SetResource(snowParticleImage);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<185>";
            dustEmitter.m_SetResource(dustParticleImage);
        }

        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<187>";
        Gestures.reset();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<188>";
        // Moves the mask from its parked -100, -100 to the spawn before the first update.
        syncMaskPosition();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<189>";
        setActive(true);
        bb_std_lang.popErr();
    }

    /**
     * Stores the level and resets Joe into it; this is the required step before the first update.
     */
    public void setLevel(BaseLevel theLevel) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<138>";
        this.theLevel = theLevel;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<139>";
        reset();
        bb_std_lang.popErr();
    }

    /**
     * Below level 1 the stamina bar is hidden and disabled, and setAction refuses dashes anyway.
     */
    public void setSkillLevel(int level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<144>";
        skillLevel = level;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<145>";

        if (level < 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<146>";
            staminaBar.f_isVisible = false;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<147>";
            staminaBar.f_isEnabled = false;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<149>";
            staminaBar.f_isVisible = true;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<150>";
            staminaBar.f_isEnabled = true;
        }

        bb_std_lang.popErr();
    }

    /**
     * Sizes and places the box for the current animation. Slides, slide kicks and death get a low,
     * flat box shifted down 24; kick gets 40 by 40; jump_dash gets 25 by 25; dash and every other
     * sequence get a tall 20 by 40 box shifted right 20 or 12. It overwrites the box from
     * positionBox, so it must run before the collision step.
     */
    public void setCollisionBoxFromSequence() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<247>";
        collisionBox.f_x = f_positionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<248>";
        collisionBox.f_y = f_positionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<249>";
        String sequence = m_CurrentSequence();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<250>";

        if (sequence.compareTo("jump_dash") == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<251>";
            collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(25);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<252>";
            collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(25);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<253>";
            deltaCollision.f_x = 0.0f;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<254>";
            deltaCollision.f_y = 0.0f;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<255>";

            if (sequence.compareTo("slide") == 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<256>";
                collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(40);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<257>";
                collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(16);
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<258>";
                deltaCollision.f_x = 0.0f;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<259>";
                deltaCollision.f_y = bb_screenutil_ScreenUtil.g_Scale(24);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<260>";

                if (sequence.compareTo("slide_kick") == 0) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<261>";
                    collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(40);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<262>";
                    collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(16);
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<263>";
                    deltaCollision.f_x = 0.0f;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<264>";
                    deltaCollision.f_y = bb_screenutil_ScreenUtil.g_Scale(24);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<265>";

                    if (sequence.compareTo("dash") == 0) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<266>";
                        collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(20);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<267>";
                        collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(40);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<268>";
                        deltaCollision.f_x = bb_screenutil_ScreenUtil.g_Scale(20);
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<269>";
                        deltaCollision.f_y = 0.0f;
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<270>";

                        if (sequence.compareTo("kick") == 0) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<271>";
                            collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(40);
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<272>";
                            collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(40);
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<273>";
                            deltaCollision.f_x = 0.0f;
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<274>";
                            deltaCollision.f_y = bb_screenutil_ScreenUtil.g_Scale(0);
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<275>";

                            if (sequence.compareTo("death") == 0) {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<276>";
                                collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(40);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<277>";
                                collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(16);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<278>";
                                deltaCollision.f_x = 0.0f;
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<279>";
                                deltaCollision.f_y = bb_screenutil_ScreenUtil.g_Scale(24);
                            } else {
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<281>";
                                // run, run_in_danger, jump, fall and jump_slide all use this
                                // default box.
                                collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(20);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<282>";
                                collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(40);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<283>";
                                deltaCollision.f_x = bb_screenutil_ScreenUtil.g_Scale(12);
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<284>";
                                deltaCollision.f_y = 0.0f;
                            }
                        }
                    }
                }
            }
        }

        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<287>";
        // Example at scale 1: positionBox x 100 in the run box gives box x 112.
        collisionBox.f_x += deltaCollision.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<288>";
        collisionBox.f_y += deltaCollision.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<289>";
        // Negated so that m_OnUpdate3 can add it back: box minus offset gives the sprite position,
        // 112 - 12 = 100 in that example.
        deltaCollision.f_x = deltaCollision.f_x * -1.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<290>";
        deltaCollision.f_y = deltaCollision.f_y * -1.0f;
        bb_std_lang.popErr();
    }

    /**
     * Any touch ends the evaded streak; a touch by a pack of more than one raptor also marks a
     * stampede for this update.
     */
    public void onRaptorTouch(Velociraptor raptor) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<445>";

        if (raptor.packSize > 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<445>";
            touchedByAStampede = true;
        }

        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<446>";
        raptorsEvaded = 0;
        bb_std_lang.popErr();
    }

    /**
     * Counts a raptor that dies behind Joe. Every such death adds to raptorsPassed, and one that
     * never touched Joe also extends the evaded streak and the level's evaded statistic. The award
     * checks run on every such death, so once a count reaches 20 or 50 the award call repeats on
     * each later one.
     */
    public void onRaptorDeath(Velociraptor raptor) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<451>";

        // Behind means a smaller box x than Joe's, since Joe moves toward larger x.
        if (raptor.collisionBox.f_x < collisionBox.f_x) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<452>";
            raptorsPassed += 1;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<453>";

            if (!raptor.touchedJoe) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<454>";
                raptorsEvaded += 1;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<455>";
                bb_ascenemanager_ASceneManager game = bb_ascenemanager_ASceneManager.g_GetInstance();

                ((bb__JoeGame) game).f_currentSceneAsLevel.f_levelEvadedRaptors +=
                1;
            }

            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<459>";

            // Award 116 needs 20 evasions in a row, since onRaptorTouch resets the streak.
            if (raptorsEvaded >= 20) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<459>";
                bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(116,
                        false);
            }

            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<460>";

            // Award 117 needs 50 raptors passed since the last reset, whether they touched Joe or
            // not.
            if (raptorsPassed >= 50) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joe.monkey<460>";
                bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(117,
                        false);
            }
        }

        bb_std_lang.popErr();
    }
}
