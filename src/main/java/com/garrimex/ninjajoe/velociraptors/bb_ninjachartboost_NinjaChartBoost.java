/*
 * Decides whether an interstitial ad may be shown and resumes the game when one closes, overriding
 * hooks of the base class. Both hooks fetch the scene manager singleton and cast it to
 * bb__JoeGame. Each method calls pushErr on entry, updates errInfo before each statement and calls
 * popErr before each return, so the error stack stays balanced on every path.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_ninjachartboost_NinjaChartBoost extends ChartboostClass{
    public bb_ninjachartboost_NinjaChartBoost g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<7>";
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Returns true only while the current scene id is 1. For any other scene it also clears
     * SessionData.g_showedAd, so every refused request resets that shared flag before returning
     * false.
     */
    public boolean ShouldShowInterstitial(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<10>";
        // The scene manager must be a bb__JoeGame; the cast throws for any other type.
        bb__JoeGame t_TheGame=(bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance();
        if(t_TheGame.m_GetCurrentSceneId()==1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<12>";
            bb_std_lang.popErr();
            return true;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<15>";
            bb_sessiondata_SessionData.g_showedAd=false;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<16>";
            bb_std_lang.popErr();
            return false;
        }
    }
    /**
     * Unfreezes the game only when f_gamePause equals 2; any other pause value is left as it is
     * when the ad closes.
     */
    public void OnInterstitialClosed(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<23>";
        bb__JoeGame t_TheGame=(bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance();
        if(t_TheGame.f_gamePause==2){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<25>";
            t_TheGame.m_UnFreeze();
        }
        bb_std_lang.popErr();
    }
}
