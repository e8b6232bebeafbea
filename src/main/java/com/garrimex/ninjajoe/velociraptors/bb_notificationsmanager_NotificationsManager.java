/*
 * Queues short notifications and shows them one at a time in a banner that slides down from above
 * the top edge of the screen, holds for 2.5 seconds, then slides back up. g_new must run first,
 * because it creates the queue, loads both images and derives the slide speed and starting
 * position from the background size. m_ShowNotification only enqueues an entry. m_Update, called
 * each frame with elapsed milliseconds, moves displayStep, stepTimer and y through the four steps.
 * m_Render reads the same state and draws the top entry. Each method records a location in
 * bb_std_lang.errInfo between pushErr and popErr.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_notificationsmanager_NotificationsManager {
    /**
     * Entries waiting to be shown; the top one is on screen and is discarded only after it has
     * fully slid out.
     */
    bb_notificationsmanager_NotificationStack notifications = null;
    int displayStep = 0;
    /**
     * Text size factor applied on top of the screen scale factor; the description line uses three
     * quarters of it.
     */
    float scale = 0.0F;
    bb_graphics_Image exclamation = null;
    bb_graphics_Image background = null;
    /**
     * Slide speed in pixels per second, three times the banner height, so each slide takes about a
     * third of a second.
     */
    int speed = 0;
    int x = 0;
    int y = 0;
    /**
     * Milliseconds since the last step change.
     */
    int stepTimer = 0;
    /**
     * The banner does not appear here; the next m_Update picks the entry up if the manager is
     * idle.
     */
    public void m_ShowNotification(String name, String desc){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<110>";
        this.notifications.m_Add(name,desc);
        bb_std_lang.popErr();
    }
    public void m_ResetPosition(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<104>";
        // Centres the banner horizontally and places it exactly one banner height above the top,
        // so it starts fully hidden.
        this.x = (GameMain.m_deviceWidth() - this.background.m_Width()) / 2;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<105>";
        this.y = -this.background.m_Height();
        bb_std_lang.popErr();
    }
    public void m_SetDisplayStep(int step){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<85>";
        this.displayStep = step;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<86>";
        // Zeroing the timer on every step change makes each step time itself from the moment it
        // began.
        this.stepTimer = 0;
        bb_std_lang.popErr();
    }
    public bb_notificationsmanager_NotificationsManager g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<91>";
        this.notifications = new bb_notificationsmanager_NotificationStack().g_new(100);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<92>";
        this.displayStep = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<93>";
        this.scale = 0.5F;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<94>";
        this.exclamation = bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("exclamation.png"), 1, 1);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<95>";
        this.background = bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("notificationbg.png"), 1, bb_graphics_Image.g_DefaultFlags);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<96>";
        // Reads the background height, so the background must be loaded before this line and
        // before m_ResetPosition.
        this.speed = this.background.m_Height() * 3;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<98>";
        this.m_ResetPosition();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<99>";
        this.m_SetDisplayStep(0);
        bb_std_lang.popErr();
        return this;
    }
    // Steps: 0 idle, 1 sliding in, 2 shown, 3 sliding out
    public void m_Update(int delta){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<114>";
        // The timer advances on every call, whatever the step.
        this.stepTimer += delta;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<115>";
        int step = this.displayStep;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<116>";
        if(step == 0){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<117>";
            if((this.notifications.m_GetTop() != null)){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<118>";
                // The position is reset before the slide so each entry starts hidden, even after
                // the previous one left mid-screen.
                this.m_ResetPosition();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<119>";
                this.m_SetDisplayStep(1);
            }
        }
        else if(step == 1){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<123>";
            // Integer arithmetic truncates: with a 120-pixel banner, speed is 360, and a 16 ms
            // frame moves 360*16/1000 = 5 pixels. A frame where speed*delta is below 1000 does not
            // move the banner at all.
            this.y += this.speed * delta / 1000;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<124>";
            // Clamps to 0 so the banner stops flush with the top edge.
            if(this.y >= 0){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<125>";
                this.y = 0;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<126>";
                this.m_SetDisplayStep(2);
            }
        }
        else if(step == 2){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<130>";
            // Because entering step 2 zeroed stepTimer, the 2500 ms hold begins only once the
            // banner is fully in view.
            if(this.stepTimer > 2500){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<130>";
                this.m_SetDisplayStep(3);
            }
        }
        else if(step == 3){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<133>";
            this.y -= this.speed * delta / 1000;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<134>";
            // Once the banner is back at its hidden height, the entry is removed and the manager
            // returns to idle, where the next queued entry starts on the following update.
            if(this.y <= -this.background.m_Height()){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<135>";
                this.notifications.m_DiscardTop();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<136>";
                this.m_SetDisplayStep(0);
            }
        }
        bb_std_lang.popErr();
    }
    public void m_Render(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<142>";
        // Draws nothing while idle.
        if(this.displayStep != 0){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<143>";
            bb_notificationsmanager_Notification theNotification = this.notifications.m_GetTop();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<144>";
            // Returns early with popErr so the push and pop stay paired when there is no top
            // entry.
            if(theNotification == null){
                bb_std_lang.popErr();
                return;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<146>";
            bb_graphics.bb_graphics_DrawImage(this.background, this.x, this.y, 0);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<147>";
            // Text starts to the right of the icon's width, plus a 16-pixel scaled gap.
            int textX = (int)(this.x + this.exclamation.m_Width() + bb_screenutil_ScreenUtil.g_Scale(16.0F));
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<148>";
            // The name is drawn with a yellow tint one third of the way down the banner, and the
            // description in white at two thirds.
            bb_graphics.bb_graphics_SetColor(255.0F, 255.0F, 200.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<149>";
            bb_sessiondata_SessionData.g_secondaryFont.m_DrawString(theNotification.f_name, textX, this.y + this.background.m_Height() / 3, 1, bb_screenutil_ScreenUtil.g_ScaleFactor() * this.scale, 0.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<151>";
            bb_graphics.bb_graphics_SetColor(255.0F, 255.0F, 255.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<152>";
            bb_sessiondata_SessionData.g_secondaryFont.m_DrawString(theNotification.f_description, textX, this.y + this.background.m_Height() * 2 / 3, 1, bb_screenutil_ScreenUtil.g_ScaleFactor() * this.scale * 0.75F, 0.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<154>";
            // Resets the colour to white so the icon is not tinted by the last text colour.
            bb_graphics.bb_graphics_SetColor(255.0F, 255.0F, 255.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<155>";
            // Places the icon half its width plus 8 scaled pixels from the banner's left edge, at
            // the banner's vertical middle.
            bb_graphics.bb_graphics_DrawImage(this.exclamation, this.x + this.exclamation.m_Width() / 2 + bb_screenutil_ScreenUtil.g_Scale(8.0F), this.y + this.background.m_Height() / 2, 0);
        }
        bb_std_lang.popErr();
    }
}
