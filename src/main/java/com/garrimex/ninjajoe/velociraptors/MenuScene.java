/*
 * Sets up the main menu as one scene whose camera views a grid of screen-sized panels, and
 * supplies helpers that place its widgets and torch effects. The constructor g_new places each
 * panel at a multiple of the scaled 1280 by 800 screen, restores the camera to the panel stored in
 * session data, and publishes itself through the static instance field. setTorchPosition moves
 * four particle emitters and a stick image together, while addNewBackButton, addNewDownButton and
 * addNewTitleLabel append widgets to layer. g_new assigns none of layer, torchStick or the
 * emitters, so they must be set before setTorchPosition or any helper runs. The two button helpers
 * share tempButton and tempImage as scratch, overwriting whatever a previous call left there.
 */
package com.garrimex.ninjajoe.velociraptors;

class MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {
    /**
     * Set at the end of g_new, so it always refers to the most recently constructed menu scene.
     */
    static MenuScene instance;
    /**
     * Stage count per group; g_new fills it with {8, 10, 11}, and each entry must equal the length
     * of the matching row of stageIDs, so change both together.
     */
    int[] totalStages = new int[0];
    /**
     * One row of stage IDs per group, numbered group times 100 plus position, e.g. the second row
     * holds 201 to 210; it stays empty until g_new runs.
     */
    int[][] stageIDs = new int[0][];
    int loadingStep = 0;
    bb_acamera_ACamera cameraMan = null;
    bb_avector2d_AVector2d menuInitialPos = null;
    bb_avector2d_AVector2d menuStoryPos = null;
    bb_avector2d_AVector2d menuEndlessPos = null;
    bb_avector2d_AVector2d menuAwardsPos = null;
    bb_avector2d_AVector2d menuStatsPos = null;
    bb_avector2d_AVector2d menuOptionsPos = null;
    bb_avector2d_AVector2d menuStorePos = null;
    /**
     * Copied from session data in g_new; menuSlidePos starts as a separate vector with the same x
     * and y, so changing one does not move the other.
     */
    bb_avector2d_AVector2d menuCurrentPos = null;
    bb_avector2d_AVector2d auxVector = null;
    bb_avector2d_AVector2d screenVector = null;
    bb_avector2d_AVector2d menuSlidePos = null;
    boolean disableButtons = false;
    boolean mustShowAd = false;
    int cheatHackClicks = 0;
    boolean cheatHackStarted = false;
    int cheatHackLastTime = 0;
    bb_alayer_ALayer layer = null;
    bb_alayer_ALayer paintingLayer = null;
    bb_alayer_ALayer torchLayer = null;
    bb_aimage_AImage torchStick = null;
    bb_aparticleemitter_AParticleEmitter flameEmitter = null;
    bb_aparticleemitter_AParticleEmitter coreEmitter = null;
    bb_aparticleemitter_AParticleEmitter sparkEmitter = null;
    bb_aparticleemitter_AParticleEmitter smokeEmitter = null;
    bb_avector2d_AVector2d gravity = null;
    bb_avector2d_AVector2d speedVector = null;
    int sparkTime = 0;
    bb_avector2d_AVector2d torchTarget = null;
    /**
     * Scratch button and image shared by the button helpers; each call replaces both, and after a
     * call tempImage holds the pressed image, not the normal one.
     */
    bb_newipadbutton_NewIpadButton tempButton = null;
    bb_aimage_AImage tempImage = null;
    bb_avector2d_AVector2d stsBtnPos = null;
    bb_avector2d_AVector2d achBtnPos = null;
    float storyProgress = 0.0f;
    float gemsProgress = 0.0f;
    bb_newipadbutton_NewIpadButton musicButton = null;
    bb_aimage_AImage musicImageOn = null;
    bb_aimage_AImage musicImageOff = null;
    bb_newipadbutton_NewIpadButton fxButton = null;
    bb_aimage_AImage fxImageOn = null;
    bb_aimage_AImage fxImageOff = null;
    bb_newipadbutton_NewIpadButton vipButton = null;
    bb_aimage_AImage vipImageOn = null;
    bb_aimage_AImage vipImageOff = null;
    int totalAchievements = 0;
    int totalAchievementsAwarded = 0;
    bb_aimage_AImage joeHead = null;
    Image joeHeadShadow = null;
    bb_aimage_AImage joeThankyouSign = null;
    Image shadowImage = null;
    int timeInit = 0;
    bb_alabelbutton_ALabelButton nameField = null;
    bb_alabelbutton_ALabelButton emailField = null;
    bb_newipadbutton_NewIpadButton sendButton = null;
    bb_label_Label sendingLabel = null;
    int currentInputText = 0;
    NewLevelNoLives popupBuyLives = null;

    @Override
    public MenuScene g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<175>";
        super.g_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<176>";
        this.totalStages = new int[]{8, 10, 11};
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<179>";
        this.stageIDs = new int[][]{new int[]{101, 102, 103, 104, 105, 106, 107, 108}, new int[]{201, 202, 203, 204, 205, 206, 207, 208, 209, 210}, new int[]{301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311}};
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<182>";
        this.loadingStep = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<183>";
        // The camera covers exactly one device screen and is added to the inherited f_cameras
        // list.
        this.cameraMan = new bb_acamera_ACamera().g_new(GameMain.m_deviceWidth(), GameMain.m_deviceHeight());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<184>";
        this.f_cameras.m_Push4(this.cameraMan);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<188>";
        // Panel origins, with W = Scale(1280) and H = Scale(800): initial (0,0), story (-W,-H),
        // endless (2W,-H), awards (-W,0), options (W,0), stats (W,H), store (0,H); if Scale
        // returns its argument unchanged, story sits at (-1280,-800).
        this.menuInitialPos = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<189>";
        this.menuStoryPos = new bb_avector2d_AVector2d().g_new2(-bb_screenutil_ScreenUtil.g_Scale(1280.0f), -bb_screenutil_ScreenUtil.g_Scale(800.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<190>";
        this.menuEndlessPos = new bb_avector2d_AVector2d().g_new2(2.0f * bb_screenutil_ScreenUtil.g_Scale(1280.0f), -bb_screenutil_ScreenUtil.g_Scale(800.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<191>";
        this.menuAwardsPos = new bb_avector2d_AVector2d().g_new2(-bb_screenutil_ScreenUtil.g_Scale(1280.0f), 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<193>";
        this.menuStatsPos = new bb_avector2d_AVector2d().g_new2(bb_screenutil_ScreenUtil.g_Scale(1280.0f), bb_screenutil_ScreenUtil.g_Scale(800.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<194>";
        this.menuOptionsPos = new bb_avector2d_AVector2d().g_new2(bb_screenutil_ScreenUtil.g_Scale(1280.0f), 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<199>";
        this.menuStorePos = new bb_avector2d_AVector2d().g_new2(0.0f, bb_screenutil_ScreenUtil.g_Scale(800.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<200>";
        // Starts at the initial panel; the branch below overrides it with the session position
        // when one exists, so the menu reopens on the panel stored there.
        this.menuCurrentPos = new bb_avector2d_AVector2d().g_new2(this.menuInitialPos.f_x, this.menuInitialPos.f_y);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<202>";
        // The x and y are copied rather than the session vector being shared, so later changes to
        // menuCurrentPos leave the stored value untouched.
        if (bb_sessiondata_SessionData.g_currentMenuPos != null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<203>";
            this.menuCurrentPos.f_x = bb_sessiondata_SessionData.g_currentMenuPos.f_x;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<204>";
            this.menuCurrentPos.f_y = bb_sessiondata_SessionData.g_currentMenuPos.f_y;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<206>";
            // After init bb_sessiondata_SessionData.g_currentMenuPos is never null; a first visit starts it at the
            // initial panel.
            bb_sessiondata_SessionData.g_currentMenuPos = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<209>";
        // The camera is placed directly at the chosen position, with no slide from the initial
        // panel.
        this.cameraMan.m_SetViewX(this.menuCurrentPos.f_x);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<210>";
        this.cameraMan.m_SetViewY(this.menuCurrentPos.f_y);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<212>";
        this.auxVector = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<213>";
        this.screenVector = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<214>";
        this.menuSlidePos = new bb_avector2d_AVector2d().g_new2(this.menuCurrentPos.f_x, this.menuCurrentPos.f_y);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<216>";
        this.disableButtons = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<218>";
        this.mustShowAd = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<221>";
        this.cheatHackClicks = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<222>";
        this.cheatHackStarted = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<223>";
        // The baseline is the construction time in milliseconds, not zero.
        this.cheatHackLastTime = bb_app.bb_app_Millisecs();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<225>";
        // Assigned only after every field above is set, so code reading instance sees a fully
        // built scene.
        instance = this;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<227>";
        bb_sessiondata_SessionData.g_switchingToScene = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<231>";
        // Logs a page-view event each time a menu scene is constructed, including every return to
        // the menu.
        FlurryClass.OnEvent("PAGEVIEW_MENU");
        bb_std_lang.popErr();
        return this;
    }

    /**
     * The flame emitter takes (x, y) and the smoke, core and spark emitters copy the flame's
     * position, so all four emit from one point; the stick image shares x but has a clamped y.
     */
    public void setTorchPosition(float x, float y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1723>";
        this.flameEmitter.f_positionBox.f_x = x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1724>";
        this.flameEmitter.f_positionBox.f_y = y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1725>";
        this.smokeEmitter.f_positionBox.f_x = this.flameEmitter.f_positionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1726>";
        this.smokeEmitter.f_positionBox.f_y = this.flameEmitter.f_positionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1727>";
        this.coreEmitter.f_positionBox.f_x = this.flameEmitter.f_positionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1728>";
        this.coreEmitter.f_positionBox.f_y = this.flameEmitter.f_positionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1729>";
        this.sparkEmitter.f_positionBox.f_x = this.flameEmitter.f_positionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1730>";
        this.sparkEmitter.f_positionBox.f_y = this.flameEmitter.f_positionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1731>";
        this.torchStick.f_positionBox.f_x = x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1732>";
        // The stick's y is the larger of device height minus its f_hheight and y minus Scale(24);
        // with an 800-high device, f_hheight 100 and scale 1, y = 600 gives max(700, 576) = 700,
        // so the stick never sits higher than that line.
        this.torchStick.f_positionBox.f_y = bb_math.bb_math_Max2(GameMain.m_deviceHeight() - this.torchStick.f_positionBox.f_hheight, y - bb_screenutil_ScreenUtil.g_Scale(24.0f));
        bb_std_lang.popErr();
    }

    /**
     * Builds a button with this scene and the value 50, puts the normal back image in graphics
     * slots 1 and 3 and the pressed one in slot 2, positions it from the given screen centre, and
     * appends it to layer.
     */
    public void addNewBackButton(float screenXCenter, float screenYCenter) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1503>";
        this.tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 50);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1504>";
        this.tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_backtomenu_normal.png"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1506>";
        this.tempButton.m_SetGraphics(1, this.tempImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1507>";
        this.tempButton.m_SetGraphics(3, this.tempImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1508>";
        this.tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_backtomenu_pressed.png"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1509>";
        this.tempButton.m_SetGraphics(2, this.tempImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1511>";
        // Both coordinates use the pressed image's half sizes, since tempImage was last reassigned
        // to it; with a 1280 by 800 device, screenXCenter 0 and f_hwidth 60 give x = 640 + 0 - 60
        // = 580, and screenYCenter 0 with f_hheight 40 gives y = 0 - 400 + 40 = -360.
        this.tempButton.f_positionBox.f_x = GameMain.m_deviceWidth() / 2 + screenXCenter - this.tempImage.f_positionBox.f_hwidth;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1512>";
        this.tempButton.f_positionBox.f_y = screenYCenter - GameMain.m_deviceHeight() / 2 + this.tempImage.f_positionBox.f_hheight;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1513>";
        this.layer.f_drawables.m_AddLast2(this.tempButton);
        bb_std_lang.popErr();
    }

    /**
     * Creates a label in the secondary font, scaled by the screen scale factor, and keeps it only
     * in layer's drawables rather than in a field.
     */
    public void addNewTitleLabel(float screenXCenter, float screenYCenter, String txt) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1494>";
        bb_label_Label tempLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1496>";
        // Unlike the buttons, x is screenXCenter with no half device width added; y is Scale(50)
        // below screenYCenter minus half the device height, so with an 800-high device, centre 400
        // and scale 1 it is 50.
        tempLabel.m_SetPosition(screenXCenter, screenYCenter - GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(50.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1497>";
        tempLabel.m_SetText(txt);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1498>";
        tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1499>";
        this.layer.f_drawables.m_AddLast2(tempLabel);
        bb_std_lang.popErr();
    }

    /**
     * Built the same way as addNewBackButton but with the value 24 and the down images; its x
     * formula matches that method.
     */
    public void addNewDownButton(float screenXCenter, float screenYCenter) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1557>";
        this.tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 24);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1558>";
        this.tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_down_normal.png"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1560>";
        this.tempButton.m_SetGraphics(1, this.tempImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1561>";
        this.tempButton.m_SetGraphics(3, this.tempImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1562>";
        this.tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_down_pressed.png"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1563>";
        this.tempButton.m_SetGraphics(2, this.tempImage);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1564>";
        this.tempButton.f_positionBox.f_x = GameMain.m_deviceWidth() / 2 + screenXCenter - this.tempImage.f_positionBox.f_hwidth;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1565>";
        // The button sits one full image height (twice f_hheight of the pressed image) past
        // screenYCenter; f_hheight 30 with screenYCenter 700 gives y = 760.
        this.tempButton.f_positionBox.f_y = 2.0f * this.tempImage.f_positionBox.f_hheight + screenYCenter;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1566>";
        this.layer.f_drawables.m_AddLast2(this.tempButton);
        bb_std_lang.popErr();
    }
}
