/*
 * Keeps achievement records keyed by integer id, stores their progress and awarded flags through
 * bb_userdata_UserData, and shows a popup that slides in from the left for each award that is not
 * silent. m_AddAchievement loads the saved state into the map. m_AwardAchievement either advances
 * a counter or marks the award, logs an event through FlurryClass and queues the id. m_Update
 * takes queued ids one at a time and drives the slide-in, hold and slide-out states, while
 * m_Render draws the current popup during that cycle. g_new must run first because it creates the
 * map and queue that every other method uses.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_achievementsmanager_AchievementsManager {
    /**
     * Maps id to its record and is filled by m_AddAchievement; an id never added counts as
     * unknown, so m_IsAchievementAwarded returns false, m_AwardAchievement does nothing and
     * m_Render draws nothing for it.
     */
    bb_map_IntMap f_achievements = null;
    /**
     * FIFO of awarded ids waiting for a popup: m_AwardAchievement appends at the end and m_Update
     * removes from the front, so popups appear in award order, one at a time.
     */
    bb_list_IntList pendingAwardedAchievements = null;
    /**
     * True from the moment m_Update takes an id off the queue until its slide-out ends; it blocks
     * further dequeues and enables drawing in m_Render.
     */
    boolean awardingAchievement = false;
    /**
     * Set to 0.5 in g_new and used both for the popup height and for the text size.
     */
    float scale = 0.0F;
    int height = 0;
    int width = 0;
    /**
     * Left edge of the popup in pixels; it runs from -width (fully off screen) to 0 (fully shown).
     */
    int x = 0;
    int y = 0;
    /**
     * Slide speed in pixels per second, three times the width, so each slide takes about a third
     * of a second.
     */
    int speed = 0;
    /**
     * Id of the popup being shown; m_Render looks it up again on every frame.
     */
    int currentAchievement = 0;
    /**
     * 0 = sliding in, 1 = showing, 2 = sliding out
     */
    int state = 0;
    /**
     * checked only during state 1
     */
    int timeStartShowingPopup = 0;

    /**
     * Returns the stored awarded flag, or false for an id that was never added.
     */
    public boolean m_IsAchievementAwarded(int id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<77>";
        bb_achievementsmanager_Achievement achievement = this.f_achievements.m_Get2(id);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<78>";
        if (achievement == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<78>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<79>";
        bb_std_lang.popErr();
        return achievement.f_awarded;
    }

    /**
     * Already awarded or unknown ids return before any counter changes. When progress is non-zero,
     * each call counts as one step and the award happens only when the count reaches progress;
     * with progress 0 the first call awards. A silent award is still saved, flagged and logged,
     * but it gets no popup.
     */
    public void m_AwardAchievement(int id, boolean silent) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<83>";
        bb_achievementsmanager_Achievement achievement = this.f_achievements.m_Get2(id);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<84>";
        if (achievement == null) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<85>";
        if (achievement.f_awarded) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<87>";
        if (achievement.f_progress != 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<88>";
            // Example: progress 3 and currentProgress 1 becomes 2, which is saved, and 2 < 3
            // returns early; the next call makes it 3, which is not below 3, so it falls through
            // to the award.
            achievement.f_currentProgress++;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<89>";
            // Saved before the threshold check so that partial counts survive between sessions.
            bb_userdata_UserData.g_SaveAchievementProgress(id, achievement.f_currentProgress);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<90>";
            if (achievement.f_currentProgress < achievement.f_progress) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<91>";
                float percent = 100.0F * ((float) achievement.f_currentProgress / achievement.f_progress);
                bb_std_lang.popErr();
                return;
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<99>";
        bb_userdata_UserData.g_SaveAchievementAwarded(id);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<100>";
        // Once this flag is set, later calls return at the awarded check, so each id is queued at
        // most once while its record stays awarded.
        achievement.f_awarded = true;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<101>";
        // The event carries the id and the name wrapped in markup inside one value under the key
        // "params".
        FlurryClass.OnEvent("ACHIEVEMENT_" + GameMain.m_getSiglaAchievement(id), new String[]{"params"}, new String[]{"<id>" + String.valueOf(id) + "</id><n>" + achievement.f_name + "</n>"});
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<105>";
        if (silent) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<106>";
        this.pendingAwardedAchievements.m_AddLast3(id);
        bb_std_lang.popErr();
    }

    /**
     * Must run after bb_sessiondata_SessionData.g_standardFont is set, because the popup height is
     * three font lines at scale 0.5. The popup starts hidden off the left edge at x = -width.
     */
    public bb_achievementsmanager_AchievementsManager g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<54>";
        this.f_achievements = new bb_map_IntMap().g_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<55>";
        this.pendingAwardedAchievements = new bb_list_IntList().g_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<56>";
        this.awardingAchievement = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<57>";
        this.scale = 0.5F;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<58>";
        // Example: a font height of 20 gives 20 * 3 * 0.5 = 30 before g_Scale adjusts it for the
        // screen.
        this.height = (int) bb_screenutil_ScreenUtil.g_Scale(bb_sessiondata_SessionData.g_standardFont.m_FontHeight() * 3 * this.scale);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<59>";
        this.width = GameMain.m_deviceWidth() / 2;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<60>";
        this.x = -this.width;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<61>";
        // Places the popup's bottom edge g_Scale(20) pixels above the bottom of the screen.
        this.y = (int) (GameMain.m_deviceHeight() - (this.height + bb_screenutil_ScreenUtil.g_Scale(20.0F)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<62>";
        // Example: a device width of 800 gives width 400 and speed 1200 pixels per second.
        this.speed = this.width * 3;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Reads the saved awarded flag and progress so that awards from earlier sessions are already
     * marked and will not fire again when m_AwardAchievement is called.
     */
    public void m_AddAchievement(int id, String name, String description, int progress) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<67>";
        bb_achievementsmanager_Achievement achievement = new bb_achievementsmanager_Achievement().g_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<68>";
        achievement.f_name = name;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<69>";
        achievement.f_description = description;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<70>";
        achievement.f_awarded = bb_userdata_UserData.g_GetAchievementAwarded(id);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<71>";
        achievement.f_progress = progress;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<72>";
        achievement.f_currentProgress = bb_userdata_UserData.g_GetAchievementProgress(id);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<73>";
        this.f_achievements.m_Set6(id, achievement);
        bb_std_lang.popErr();
    }

    /**
     * Called once per frame with delta in milliseconds. When idle, it only starts the next queued
     * popup and leaves movement to the next call. Slides use delta, but the hold in state 1
     * measures wall-clock time from bb_app_Millisecs, so it lasts over 2500 ms whatever the frame
     * rate.
     */
    public void m_Update(int delta) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<178>";
        if (!this.awardingAchievement) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<179>";
            if (!this.pendingAwardedAchievements.m_IsEmpty()) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<181>";
                this.currentAchievement = this.pendingAwardedAchievements.m_RemoveFirst();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<182>";
                this.state = 0;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<184>";
                // Resets the position here because the slide-out in state 2 stops anywhere at or
                // below -width without clamping.
                this.x = -this.width;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<185>";
                this.awardingAchievement = true;
            }
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<188>";
            if (this.state == 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<189>";
                // Integer step, e.g. speed 1200 and delta 16 gives 19200 / 1000 = 19 pixels.
                this.x += (this.speed * delta) / 1000;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<190>";
                if (this.x >= 0) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<191>";
                    // Clamps an overshoot, e.g. x = -10 plus a step of 19 gives 9, which is pulled
                    // back to 0 so the popup stops exactly at the left edge.
                    this.x = 0;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<192>";
                    this.state = 1;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<194>";
                    this.timeStartShowingPopup = bb_app.bb_app_Millisecs();
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<196>";
                if (this.state == 1) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<197>";
                    if (bb_app.bb_app_Millisecs() - this.timeStartShowingPopup > 2500) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<198>";
                        this.state = 2;
                    }
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<201>";
                    if (this.state == 2) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<202>";
                        this.x -= (this.speed * delta) / 1000;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<203>";
                        if (this.x <= (-this.width)) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<205>";
                            // Clearing the flag lets the next call dequeue another id and also
                            // stops m_Render from drawing.
                            this.awardingAchievement = false;
                        }
                    }
                }
            }
        }
        bb_std_lang.popErr();
    }

    /**
     * Draws only while a popup is active: a black box at 80% opacity, the localized "Award Earned"
     * title at one third of the height in pale yellow at 1.2 times the base text size, and the
     * achievement name at two thirds in white. Both are placed at the box's horizontal middle, so
     * they move with x.
     */
    public void m_Render() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<212>";
        if (this.awardingAchievement) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<213>";
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<214>";
            bb_achievementsmanager_Achievement achievement = this.f_achievements.m_Get2(this.currentAchievement);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<215>";
            // If the id has no record, nothing is drawn, but m_Update keeps animating and
            // finishing the cycle.
            if (achievement == null) {
                bb_std_lang.popErr();
                return;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<216>";
            bb_graphics.bb_graphics_SetColor(0.0F, 0.0F, 0.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<217>";
            bb_graphics.bb_graphics_SetAlpha(0.8F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<218>";
            bb_graphics.bb_graphics_DrawRect(this.x, this.y, this.width, this.height);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<219>";
            // Alpha is restored to full before the text is drawn so the text is opaque over the
            // translucent box.
            bb_graphics.bb_graphics_SetAlpha(1.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<221>";
            bb_graphics.bb_graphics_SetColor(255.0F, 255.0F, 200.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<225>";
            bb_sessiondata_SessionData.g_standardFont.m_DrawString(bb_locale.bb_locale_T("Award Earned"), this.x + (this.width / 2), this.y + (this.height / 3), 0, bb_screenutil_ScreenUtil.g_ScaleFactor() * this.scale * 1.2F, 0.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<228>";
            bb_graphics.bb_graphics_SetColor(255.0F, 255.0F, 255.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<232>";
            bb_sessiondata_SessionData.g_standardFont.m_DrawString(achievement.f_name, this.x + (this.width / 2), this.y + ((this.height * 2) / 3), 0, bb_screenutil_ScreenUtil.g_ScaleFactor() * this.scale, 0.0F);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<235>";
            bb_graphics.bb_graphics_SetColor(255.0F, 255.0F, 255.0F);
        }
        bb_std_lang.popErr();
    }
}
