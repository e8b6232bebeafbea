/*
 * A collectible gem pickup. It places a coin drawable with a matching collision box, bobs the box
 * up and down on each update until it is collected, and on first player contact hides the drawing,
 * plays the "coin" sound, starts sparkles and tells the game scene to collect its gem id.
 * f_alreadyCollided is the state these methods share: it is set on first contact, it makes later
 * contacts and updates do nothing, and reset() clears it along with the timer and the drawable's
 * state.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_coin_Coin extends InteractiveObject {
    /**
     * Gem identifier passed to the game in onPlayerCollision and returned by m_GemID.
     */
    int f_gemId = 0;
    /**
     * Once true, later contacts skip every effect and onUpdate returns at once, until reset()
     * clears it.
     */
    boolean f_alreadyCollided = false;
    /**
     * Sum of update deltas since construction or the last reset; it sets the bob phase.
     */
    int f_timeCounter = 0;

    /**
     * The collision box starts zero-sized and is then aligned to the drawable's position box,
     * taking its x, y and half sizes, so the hit area matches the drawn coin. The start position
     * is kept in initPos because the bob in m_OnUpdate5 is computed from it.
     */
    public bb_coin_Coin g_new(int t_x, int t_y, int t_gid) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<81>";
        super.init(new bb_coin_CoinDrawable().g_new(t_x, t_y), new bb_arectangle_ARectangle().g_new2((float) (0), (float) (0), (float) (0), (float) (0)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<83>";
        // Sets the object type id inherited from the base class.
        this.id = 4;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<84>";
        this.f_gemId = t_gid;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<85>";
        this.drawable.f_positionBox.f_x = (float) (t_x);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<86>";
        this.drawable.f_positionBox.f_y = (float) (t_y);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<88>";
        this.collisionBox.f_x = this.drawable.f_positionBox.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<89>";
        this.collisionBox.f_y = this.drawable.f_positionBox.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<90>";
        this.initPos.f_x = (float) (t_x);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<91>";
        this.initPos.f_y = (float) (t_y);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<92>";
        this.collisionBox.f_hwidth = this.drawable.f_positionBox.f_hwidth;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<93>";
        this.collisionBox.f_hheight = this.drawable.f_positionBox.f_hheight;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<94>";
        // The coin is a pickup, so it neither collides with the map nor acts as solid.
        this.collidesWithMap = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<95>";
        this.isSolid = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<97>";
        this.f_alreadyCollided = false;
        bb_std_lang.popErr();
        return this;
    }

    @Override
    public bb_coin_Coin init2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<72>";
        super.init2();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<72>";
        bb_std_lang.popErr();
        return this;
    }

    public int m_GemID() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<101>";
        bb_std_lang.popErr();
        return this.f_gemId;
    }

    /**
     * Sets only the drawable's collected flag. It does not touch f_alreadyCollided, so the coin
     * still reacts to contact and updates.
     */
    public void m_SetCollected(boolean t_collected) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<110>";
        bb_adrawable_ADrawable t_ = this.drawable;
        // g_new always installs a CoinDrawable, so the check passes; with any other drawable t_
        // would be null and the write below would throw NullPointerException.
        if (!(t_ instanceof bb_coin_CoinDrawable)) {
            t_ = null;
        } else {
            t_ = (bb_coin_CoinDrawable) t_;
        }
        ((bb_coin_CoinDrawable) t_).f_collected = t_collected;
        bb_std_lang.popErr();
    }

    /**
     * The effects run only on the first contact after construction or reset, in order: hide,
     * sound, sparkles, gem collection. The method returns false in every case.
     */
    @Override
    public boolean onPlayerCollision(PlayerJoe t_theJoe) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<114>";
        if (!this.f_alreadyCollided) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<115>";
            bb_adrawable_ADrawable t_ = this.drawable;
            if (!(t_ instanceof bb_coin_CoinDrawable)) {
                t_ = null;
            } else {
                t_ = (bb_coin_CoinDrawable) t_;
            }
            ((bb_coin_CoinDrawable) t_).m_HideCoin();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<116>";
            bb_audioplayer_AudioPlayer.g_PlayFx("coin", 2, false);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<117>";
            bb_adrawable_ADrawable t_2 = this.drawable;
            if (!(t_2 instanceof bb_coin_CoinDrawable)) {
                t_2 = null;
            } else {
                t_2 = (bb_coin_CoinDrawable) t_2;
            }
            ((bb_coin_CoinDrawable) t_2).m_Sparkles();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<118>";
            bb_ascenemanager_ASceneManager t_3 = bb_ascenemanager_ASceneManager.g_GetInstance();
            (!(t_3 instanceof bb__JoeGame) ? null : (bb__JoeGame) t_3).m_CollectGem(this.f_gemId);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<119>";
            // Set last, after all effects, so any contact that follows skips them.
            this.f_alreadyCollided = true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<121>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * A collected coin returns before the base update and the bob, so it stays where it was last
     * placed.
     */
    @Override
    public void onUpdate(PlayerJoe t_theJoe, int t_delta, bb_acamera_ACamera t_cam) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<125>";
        if (this.f_alreadyCollided) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<126>";
        // The counter grows before the base update and the bob use it. With a delta of 16 per
        // frame it reaches 160 after ten frames, and 160 / 4 = 40 is the value scaled by D2R.
        this.f_timeCounter += t_delta;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<127>";
        super.onUpdate(t_theJoe, t_delta, t_cam);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<128>";
        // Assigned after the base update, so it overrides any y that update set. f_timeCounter / 4
        // is integer division, so the phase changes only every 4 units of delta. y stays within
        // initPos.f_y plus or minus bb_screenutil_ScreenUtil.g_Scale(8.0f).
        this.collisionBox.f_y = this.initPos.f_y + (float) Math.sin(this.f_timeCounter / 4 * bb_std_lang.D2R) * bb_screenutil_ScreenUtil.g_Scale(8.0f);
        bb_std_lang.popErr();
    }

    /**
     * Restores the coin to its just-built state so it can be collected again.
     */
    @Override
    public void reset() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<132>";
        // The base reset runs first, then the coin clears its own timer and flag, and the drawable
        // gets m_Reset.
        super.reset();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<133>";
        this.f_timeCounter = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<134>";
        this.f_alreadyCollided = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<135>";
        bb_adrawable_ADrawable t_ = this.drawable;
        if (!(t_ instanceof bb_coin_CoinDrawable)) {
            t_ = null;
        } else {
            t_ = (bb_coin_CoinDrawable) t_;
        }
        ((bb_coin_CoinDrawable) t_).m_Reset();
        bb_std_lang.popErr();
    }
}
