package com.garrimex.ninjajoe.velociraptors;

/**
 * Offered with no rewinds left: store, play the level anyway, or endless.
 */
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
		
		SetTitle(LocaleStrings.translate("You don't have rewinds left"));
		SetMessage(LocaleStrings.translate("Would you like to check out the store to buy a few rewinds?"));
		SetOkMessage(LocaleStrings.translate("Check out the store"));
		SetCancelMessage(LocaleStrings.translate("No, thanks. I want to play"));
		SetNeutralMessage(LocaleStrings.translate("Maybe i'll play the endless"));
		
		return this;
	}
	
	@Override
	public void OnOk()
	{
		MenuScene.getInstance().goToPosition(MenuScene.getInstance().menuStorePos);
		
	}
	
	@Override
	public void OnCancel()
	{
		bb_std_lang.print("DEBUG OnCancel levelId:" + String.valueOf(levelId));
		// Flags a scene switch to levelId rather than switching directly.
		SessionData.switchingToScene = true;
		SessionData.doSwitchToScene = levelId;
		
	}
	
	@Override
	public void OnNeutral()
	{
		MenuScene.getInstance().goToPosition(MenuScene.getInstance().menuEndlessPos);
		
	}
	
}
