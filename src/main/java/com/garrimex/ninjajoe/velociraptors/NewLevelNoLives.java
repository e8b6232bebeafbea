/*
 * Builds a localized popup for a player with no rewinds left, offering three choices. init must
 * run first: it stores the level id and sets every text. OK and neutral move the singleton menu
 * scene to its store or endless position.
 */
package com.garrimex.ninjajoe.velociraptors;

class NewLevelNoLives extends NativePopup
{
	int levelId;
	
	public NewLevelNoLives()
	{
		levelId = 0;
	}
	
	public NewLevelNoLives init(int levelId)
	{
		this.levelId = levelId;
		
		SetTitle(bb_locale.bb_locale_T("You don't have rewinds left"));
		SetMessage(bb_locale.bb_locale_T("Would you like to check out the store to buy a few rewinds?"));
		SetOkMessage(bb_locale.bb_locale_T("Check out the store"));
		SetCancelMessage(bb_locale.bb_locale_T("No, thanks. I want to play"));
		SetNeutralMessage(bb_locale.bb_locale_T("Maybe i'll play the endless"));
		
		return this;
	}
	
	@Override
	public void OnOk()
	{
		bb_menuscene_MenuScene.g_GetInstance().m_GoToPosition(bb_menuscene_MenuScene.g_GetInstance().f_menuStorePos);
		
	}
	
	@Override
	public void OnCancel()
	{
		bb_std_lang.print("DEBUG OnCancel levelId:" + String.valueOf(levelId));
		// Cancel requests the switch through shared session flags rather than calling a scene
		// directly; levelId names the target.
		bb_sessiondata_SessionData.g_switchingToScene = true;
		bb_sessiondata_SessionData.g_doSwitchToScene = levelId;
		
	}
	
	@Override
	public void OnNeutral()
	{
		bb_menuscene_MenuScene.g_GetInstance().m_GoToPosition(bb_menuscene_MenuScene.g_GetInstance().f_menuEndlessPos);
		
	}
	
}
