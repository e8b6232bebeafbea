package com.garrimex.ninjajoe.velociraptors;

class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager{
    /**
     * Each row is one ordered run of stage IDs. A row's last stage is followed by the first stage
     * of the next row.
     */
    int[][] f_stageIDs = new int[0][];
    public void m_GoToPosition(bb_avector2d_AVector2d pos){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1295>";
        // The store page-view event is sent only when both x and y differ from the current
        // position and the target is exactly f_menuStorePos. This check runs before the position
        // is overwritten.
        if(pos.f_x != f_menuCurrentPos.f_x && pos.f_y != f_menuCurrentPos.f_y){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1296>";
            if(pos.f_x == f_menuStorePos.f_x && pos.f_y == f_menuStorePos.f_y){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1297>";
                FlurryClass.OnEvent("PAGEVIEW_STORE");
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1301>";
        f_menuCurrentPos.f_x = pos.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1302>";
        f_menuCurrentPos.f_y = pos.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1303>";
        // Every position setter copies the result into SessionData so the shared menu position
        // stays equal to f_menuCurrentPos.
        bb_sessiondata_SessionData.g_currentMenuPos.f_x = f_menuCurrentPos.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1304>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_y = f_menuCurrentPos.f_y;
        bb_std_lang.popErr();
    }
    bb_avector2d_AVector2d f_menuStorePos=null;
    public int m_GetIdNextStage(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1570>";
        int gameProgressId = bb_userdata_UserData.g_GetGameProgress();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1571>";
        int ret = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1572>";
        // Progress 0 and 311 both restart at stage 102, so these two values skip the table search.
        if(gameProgressId == 0 || gameProgressId == 311){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1573>";
            ret = 102;
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1575>";
            int w = 0;
            // If progress is not found in f_stageIDs, ret stays 0. With the default empty table
            // this happens for every progress value other than 0 and 311.
            while(w<bb_std_lang.arrayLength(f_stageIDs)){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1576>";
                int s = 0;
                while(s<bb_std_lang.arrayLength(f_stageIDs[w])){
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1577>";
                    // The search does not stop at a match; if an ID appears more than once, the
                    // last match decides the result.
                    if(f_stageIDs[w][s] == gameProgressId){
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1578>";
                        int idxNextStage = s+1;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1579>";
                        // At the end of a row the next stage is the first entry of the following
                        // row. Example: with rows {102,108} and {201,210} and progress 108,
                        // idxNextStage is 2, which equals the row length, so the result is 201.
                        if(idxNextStage == bb_std_lang.arrayLength(f_stageIDs[w])){
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1580>";
                            ret = f_stageIDs[w+1][0];
                        }else{
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1582>";
                            ret = f_stageIDs[w][idxNextStage];
                        }
                    }
                    s = s+1;
                }
                w = w+1;
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1588>";
        bb_std_lang.popErr();
        return ret;
    }
    bb_avector2d_AVector2d f_menuCurrentPos=null;
    /**
     * This moves relative to the current position, for example (100,0) plus dx=-50 gives (50,0).
     * It never sends the store event.
     */
    public void m_MoveToPosition(float dx,float dy){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1318>";
        f_menuCurrentPos.f_x = f_menuCurrentPos.f_x+dx;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1319>";
        f_menuCurrentPos.f_y = f_menuCurrentPos.f_y+dy;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1320>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_x = f_menuCurrentPos.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1321>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_y = f_menuCurrentPos.f_y;
        bb_std_lang.popErr();
    }
    /**
     * Only x changes; y and its session copy are left as they are.
     */
    public void m_GoToXPosition(float x){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1308>";
        f_menuCurrentPos.f_x = x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1309>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_x = f_menuCurrentPos.f_x;
        bb_std_lang.popErr();
    }
    bb_popups_NewLevelNoLives f_popupBuyLives=null;
    public void m_SwitchToStoryScene(int idStage){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2051>";
        int stageId=idStage;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2053>";
        int c = idStage;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2054>";
        // Only these six stage IDs are mapped to a story scene ID. Any other ID is passed through
        // unchanged.
        if(c==102){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2055>";
            stageId = 20;
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2056>";
            if(c==108){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2057>";
                stageId = 22;
            }else{
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2058>";
                if(c==201){
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2059>";
                    stageId = 23;
                }else{
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2060>";
                    if(c==210){
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2061>";
                        stageId = 24;
                    }else{
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2062>";
                        if(c==301){
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2063>";
                            stageId = 25;
                        }else{
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2064>";
                            if(c==311){
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2065>";
                                stageId = 26;
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2068>";
        // Effects are stopped before both branches, so they are silenced even when the no-lives
        // popup opens instead of a scene switch.
        bb_audioplayer_AudioPlayer.g_StopFxs();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2070>";
        // With zero or negative lives the popup gets the mapped scene ID, and the scene is not
        // switched here.
        if(bb_userdata_UserData.g_GetIapLives()<=0){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2071>";
            f_popupBuyLives = new bb_popups_NewLevelNoLives().g_new(stageId);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2072>";
            f_popupBuyLives.Launch();
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2074>";
            bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(stageId);
        }
        bb_std_lang.popErr();
    }
}
