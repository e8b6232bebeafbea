/*
 * Shows a localized rewind-bundle offer and forwards each button press to a caller-supplied
 * handler. init sets the texts and the handler, returning this for chaining.
 */
package com.garrimex.ninjajoe.velociraptors;

class PopupRunOutLives extends NativePopup
{

	PopupHandler handler;
	
	public PopupRunOutLives()
	{
		handler = null;
	}
	
	public PopupRunOutLives init(PopupHandler handler)
	{
		SetTitle(bb_locale.bb_locale_T("You run out of rewinds"));
		SetMessage(bb_locale.bb_locale_T("Would you like to buy a special bundle of 10 rewinds for only US$0.99?"));
		SetOkMessage(bb_locale.bb_locale_T("Buy special bundle"));
		SetCancelMessage(bb_locale.bb_locale_T("No, thanks"));
		SetNeutralMessage(bb_locale.bb_locale_T("Show me other options"));
		
		this.handler = handler;
		
		return this;
	}
	
	@Override
	public void OnOk()
	{
		// The codes 1111, 2222 and 3333 let the handler tell OK, cancel and neutral apart.
		handler.onUserResponse(1111);
	}
	
	@Override
	public void OnCancel()
	{
		handler.onUserResponse(2222);
	}
	
	@Override
	public void OnNeutral()
	{
		handler.onUserResponse(3333);
	}
	
}
