package com.garrimex.ninjajoe.velociraptors;

/**
 * Interstitial callbacks: ads are allowed only on one scene, and a game paused in state 2 resumes
 * when an ad closes.
 */
class bb_ninjachartboost_NinjaChartBoost extends ChartboostClass{
    public bb_ninjachartboost_NinjaChartBoost g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<7>";
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Every return path calls popErr exactly once to match the pushErr; keep that pairing when
     * adding branches.
     */
    public boolean ShouldShowInterstitial(){
        boolean bool_tcl;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<10>";
        Object t_TheGame=bb_ascenemanager_ASceneManager.g_GetInstance();
        Object t_2=t_TheGame;
        // The scene manager must be a bb__JoeGame. Any other type leaves null here and the call
        // below throws.
        if((t_2 instanceof bb__JoeGame)){
            t_TheGame=(bb__JoeGame)t_2;
        }else{
            t_TheGame=null;
        }
        // Only scene id 1 allows an ad; any other scene also resets g_showedAd.
        if(((bb__JoeGame)t_TheGame).m_GetCurrentSceneId()==1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<12>";
            bb_std_lang.popErr();
            bool_tcl=true;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<15>";
            bb_sessiondata_SessionData.g_showedAd=false;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<16>";
            bb_std_lang.popErr();
            bool_tcl=false;
        }
        return bool_tcl;
    }
    public void OnInterstitialClosed(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<23>";
        Object t_TheGame=bb_ascenemanager_ASceneManager.g_GetInstance();
        Object t_2=t_TheGame;
        if((t_2 instanceof bb__JoeGame)){
            t_TheGame=(bb__JoeGame)t_2;
        }else{
            t_TheGame=null;
        }
        // Only a pause state of 2 is unfrozen; other states stay as they are.
        if(((bb__JoeGame)t_TheGame).f_gamePause==2){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjachartboost.monkey<25>";
            Object t_sm=bb_ascenemanager_ASceneManager.g_GetInstance();
            Object t_3=t_sm;
            if((t_3 instanceof bb__JoeGame)){
                t_sm=(bb__JoeGame)t_3;
            }else{
                t_sm=null;
            }
            ((bb__JoeGame)t_sm).m_UnFreeze();
        }
        bb_std_lang.popErr();
    }
}
