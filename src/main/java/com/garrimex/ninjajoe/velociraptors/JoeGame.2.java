package com.garrimex.ninjajoe.velociraptors;

class JoeGame extends ASceneManager implements AUIEventManager{

    int currentSceneId = 0;//tells which scene is active
    int gamePause = 0;//used in levels for pausing games.
    Joe theJoe = null;//the main character
    BaseLevel currentSceneAsLevel = null;//used to get the current scene as instance of Level.
    boolean fromLogo = false;
    boolean inGame = false;//is the user currently inside a level
    boolean isLoaded = false;//is a scene loaded
    int cameraType = 0;//holds the value of current camera type
    AVector2d cameraBottomLeftLimits = null;//used to set the initial position of the camera at the bottom left corner of the screen
    Label loadingLabel = null;//used to display loading label in each screen
    //-------------------SUSPEND AND RESUME METHODS---------------------//
    //Mutes all audio and pauses the game
    public void freeze(){
        AudioPlayer.muteBgMusic(true);
        AudioPlayer.muteFx(true);
        gamePause = 2;
    }
    @Override
    public int onSuspend(){
        // User data is saved first, before audio is muted and before the base class suspends.
        UserData.save();
        freeze();
        if(GameMain.keyboardInput != null && GameMain.keyboardInput.onDisplay()){
        // While the on-screen keyboard is shown, it is sent key code 27 before suspending.
        GameMain.keyboardInput.parseKeyPress(27);
        }
        SessionData.saveAchievementData();
        FlurryClass.OnEndSession();
        int retVal=super.onSuspend();
        return retVal;
    }
    @Override
    public int onResume(){
        int retVal=super.onResume();
	return retVal;
    }
    @Override
    public int onLoading(){
        Graphics.cls(0.0f,0.0f,0.0f);
        return 0;
    }
    //called once a scene has finished loading
    @Override
    public void onSceneLoaded(){
        if (inGame){
            int type = currentSceneAsLevel.levelType();
            if (type != 0){
                //Update the bottom and left of the camera
                ACamera theCamera = currentSceneAsLevel.getCamera();
                // Only non-zero level types get camera limits, and cameraBottomLeftLimits must
                // already be set here. For example, a 480-high view gives y = deathzone - 240, and
                // an 800-wide view gives x = 400 + scale(80).
                cameraBottomLeftLimits.y = currentSceneAsLevel.deathzone - theCamera.viewHeight() / 2.0f;
                cameraBottomLeftLimits.x = (theCamera.viewWidth() / 2.0f) + ScreenUtil.scale(80.0f);
            }
            theJoe.setLevel(currentSceneAsLevel);
            theJoe.reset();
            //the camera type and skill level come from the map
            int mapCameraType = currentSceneAsLevel.getCameraType();
            int skillsLevel = currentSceneAsLevel.getMapSkillsLevel();
            cameraType = mapCameraType;
            theJoe.setSkillLevel(skillsLevel);
            // Boss scenes 108, 210 and 311 always call playBGMusic. Other levels use
            // playBGMusicIfNot, picked by levelType 0 to 2, and any other type falls back to
            // ingame1_loop.
            if(currentSceneId == 108){
                AudioPlayer.playBGMusic("boss1", true);
            }else if(currentSceneId == 210){
                AudioPlayer.playBGMusic("boss2", true);
            }else if(currentSceneId == 311){
                AudioPlayer.playBGMusic("boss3", true);
            }else{
                if(currentSceneAsLevel.levelType == 0){
                    AudioPlayer.playBGMusicIfNot("ingame1_loop", true);
                }else if(currentSceneAsLevel.levelType == 1){
                    AudioPlayer.playBGMusicIfNot("ingame2_loop", true);
                }else if(currentSceneAsLevel.levelType == 2){
                    AudioPlayer.playBGMusicIfNot("ingame3_loop", true);
                }else{
                    AudioPlayer.playBGMusicIfNot("ingame1_loop", true);
                }
            }
        }else{//IF NOT IN GAME...
            // Coming from the logo, scene 1 does not start the menu music, and the flag is cleared
            // so the next entry to scene 1 does.
            if (currentSceneId == 1 && !fromLogo){
                //the main menu plays the menu music
                AudioPlayer.playBGMusic("menu", true);
            }else if ((currentSceneId == 1) && fromLogo){
                fromLogo = false;
            }
            if(currentSceneId == 20 || currentSceneId == 21 || currentSceneId == 23 || currentSceneId == 25 || currentSceneId == 27 || currentSceneId == 28 || currentSceneId == 29){
                AudioPlayer.playBGMusicIfNot("credits", true);
            }
            if(currentSceneId == 22 || currentSceneId == 24 || currentSceneId == 26){
                AudioPlayer.playBGMusicIfNot("comic_bosses", true);
            }
            if(currentSceneId == 4){
                AudioPlayer.playBGMusicIfNot("comic", true);
            }
            // Outside a level there is no current level to keep.
            currentSceneAsLevel = null;
        }
        // isLoaded becomes true only after reset() has run.
        reset();
        isLoaded = true;
    }
    @Override
    public void renderLoadingScreen(int percent){
        Graphics.cls(0.0f,0.0f,0.0f);
        
        //one dot for every ten percent of progress
        int strLength = percent / 10;
        String loadingTxt = "..........";
        String loadingStr = Localization.translate("Loading") + bb_std_lang.slice(loadingTxt, 0, strLength);
        loadingLabel.setText(loadingStr);
        loadingLabel.setPosition(SessionData.standardFont.fontHeight()/2, GameMain.getDHeight() - ScreenUtil.scale(SessionData.standardFont.fontHeight()) / 2.0f);
        loadingLabel.onUpdate(1, null, null);
        loadingLabel.onRender(null);
    }
    //----------------BUTTON EVENTS---------------//
    @Override
    public void handleEvent(int objId, int eventId){
        
        // Events from 12345 are ignored, 54321 hides the popup, and all other ids do nothing.
        if(objId != 12345){
            if(objId == 54321){
                hidePopup();//hide the popup
            }
        }
    }
}
