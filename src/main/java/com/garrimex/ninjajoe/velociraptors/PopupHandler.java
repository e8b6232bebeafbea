/*
 * Callback that receives a popup's chosen answer as an integer code.
 */
package com.garrimex.ninjajoe.velociraptors;

interface PopupHandler
{
	public abstract void onUserResponse(int answer);
		
}
