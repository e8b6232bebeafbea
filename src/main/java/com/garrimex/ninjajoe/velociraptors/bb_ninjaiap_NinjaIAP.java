/*
 * Runs the in-app purchase flow for the game. Each purchase method logs an analytics event, checks
 * connectivity, shows a waiting popup and calls the inherited Purchase. The overridden store
 * callbacks then grant IapLives or VIP status through bb_userdata_UserData and tell the player.
 * Feedback always goes through the bb__JoeGame returned by
 * bb_ascenemanager_ASceneManager.g_GetInstance(): when its current scene id is 1 a popup is shown
 * in place, otherwise a notification goes through bb_sessiondata_SessionData.g_notifications.
 * f_lastTransactionId is the only per-instance state and stops one completion from being applied
 * twice in a row, while session flags such as g_inSpecialBundlePurchase are shared with other
 * code.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Overrides five IAP callbacks (OnPurchasedItemRestored, OnRestoreComplete, OnPurchaseProcessed,
 * OnPurchaseComplete, OnError) and adds the methods that start purchases. Every method calls
 * bb_std_lang.pushErr on entry and popErr before each return, early returns included, and sets
 * errInfo before each step; a new return path must keep that pairing.
 */
class bb_ninjaiap_NinjaIAP extends IAP
{
	/**
	 * Sets no fields and returns this, so it can be chained as new bb_ninjaiap_NinjaIAP().g_new(),
	 * in the same way as PlayerJoe().g_new() further down. f_lastTransactionId therefore starts as
	 * the empty string.
	 */
	public bb_ninjaiap_NinjaIAP g_new()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<10>";
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Transaction id of the most recent OnPurchaseComplete that got past the repeat check. The
	 * empty string means none yet, and OnPurchaseComplete skips the comparison in that case. Only
	 * one id is kept, so the sequence A, B, A is not caught as a repeat, while A, A is.
	 */
	String f_lastTransactionId="";
	
	/**
	 * Called once per restored item. Only the four devsupport ids do anything; any other restored
	 * id, the pack ids included, is ignored. Unlike the purchase path, it does not set the skin
	 * VIP flag or the IapLives count. Instead it marks VIP as coming from a restore, and
	 * OnRestoreComplete handles the lives and the message afterwards.
	 */
	@Override
	public void OnPurchasedItemRestored(String id,String transactionId){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<64>";
		if((id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport01nc")==0) || (id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport02nc")==0) || (id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport03nc")==0) || (id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport04nc")==0)){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<65>";
			// Stores the transaction id before the VIP flag, in the same order as the devsupport
			// branch of OnPurchaseComplete, so the two paths leave the same VIP data apart from
			// the from-restore and skin flags.
			bb_userdata_UserData.g_SetVipTransactionId(transactionId);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<66>";
			bb_userdata_UserData.g_SetVipDonation(id);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<67>";
			bb_userdata_UserData.g_SetVIP(true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<68>";
			bb_userdata_UserData.g_SetVIPFromRestore(true);
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Finishes a restore. The being-restored flag is cleared first and unconditionally, so it
	 * cannot stay set whatever code arrives. Any code other than 1 then takes the success-message
	 * path.
	 */
	@Override
	public void OnRestoreComplete(int code){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<82>";
		bb_userdata_UserData.g_SetPurchasesBeingRestored(false);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<85>";
		// Code 1 ends the method silently after the flag is cleared. Every other value, 0 or
		// negative included, is treated as a completed restore and shows the restored message,
		// even if OnPurchasedItemRestored matched no devsupport id.
		if(code!=1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<86>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			// Scene 1 is the only scene given a popup. Every other scene gets a non-blocking
			// notification instead.
			if(((bb__JoeGame)game).m_GetCurrentSceneId()==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<87>";
				// The menu position is reset to -1 before m_SwitchToScene(1) reloads the current
				// scene. The support-purchase path sets 4 here instead.
				bb_sessiondata_SessionData.g_SetMenuPos(-1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<88>";
				bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<89>";
				// Sets the count to the absolute value 9999 rather than adding to it, so repeated
				// restores always leave exactly 9999.
				bb_userdata_UserData.g_SetIapLives(9999);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<90>";
				Object game2;
				game2=bb_ascenemanager_ASceneManager.g_GetInstance();
				if(game2 instanceof bb__JoeGame){
					game2=(bb__JoeGame)game2;
				}else{
					game2=null;
				}
				((bb__JoeGame)game2).m_ShowPopupDelayed(3000,bb_locale.bb_locale_T("Your purchases have been restored"),bb_locale.bb_locale_T("Thank you very much for your support"),bb_locale.bb_locale_T("Touch screen to continue"),false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<93>";
				// Outside scene 1 nothing is reloaded and the lives count is not changed here;
				// only the notification is shown.
				bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Hey, listen!"),bb_locale.bb_locale_T("Your purchases have been restored"));
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Called when the store has accepted a purchase request but not yet confirmed it. The id
	 * argument is not read. The "Contacting the store" popup is hidden first so that the
	 * validation popup replaces it instead of stacking on it.
	 */
	@Override
	public void OnPurchaseProcessed(String id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<101>";
		Object game;
		game=bb_ascenemanager_ASceneManager.g_GetInstance();
		if(game instanceof bb__JoeGame){
			game=(bb__JoeGame)game;
		}else{
			game=null;
		}
		((bb__JoeGame)game).m_HidePopup();
		// This popup passes false as its last flag, while the waiting popup that the purchase
		// methods show passes true.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<102>";
		Object game2;
		game2=bb_ascenemanager_ASceneManager.g_GetInstance();
		if(game2 instanceof bb__JoeGame){
			game2=(bb__JoeGame)game2;
		}else{
			game2=null;
		}
		((bb__JoeGame)game2).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is beign validated"),bb_locale.bb_locale_T("We will notify you when is complete"),bb_locale.bb_locale_T("Touch screen to continue"),false);
		bb_std_lang.popErr();
	}
	
	/**
	 * Applies a confirmed purchase. A completion carrying the same transaction id as the previous
	 * one is dropped, the id is then remembered, and the product id picks one branch of an if-else
	 * chain: a pack adds IapLives, a devsupport id grants VIP. Example: with 5 lives, pack20vidas
	 * adds 20, and the analytics event and the message both show the total read back afterwards,
	 * 25.
	 */
	@Override
	public void OnPurchaseComplete(String id,String transactionId){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<109>";
		// An empty f_lastTransactionId skips the comparison, so the first completion after
		// construction is never treated as a repeat.
		if(f_lastTransactionId.compareTo("")!=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<110>";
			// A repeat hides the current popup and returns before f_lastTransactionId or any user
			// data changes. This is the only early return, and it runs popErr itself.
			if(f_lastTransactionId.compareTo(transactionId)==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<111>";
				bb_std_lang.print("OnPurchaseComplete: id="+id+"; transactionId="+transactionId+"; repetida");
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<112>";
				Object game;
				game=bb_ascenemanager_ASceneManager.g_GetInstance();
				if(game instanceof bb__JoeGame){
					game=(bb__JoeGame)game;
				}else{
					game=null;
				}
				((bb__JoeGame)game).m_HidePopup();
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<116>";
		// Recorded before the id is matched, so even an id that matches no branch updates the last
		// transaction id and then does nothing else.
		f_lastTransactionId=transactionId;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<118>";
		if(id.compareTo("com.garrimex.ninjajoe.velociraptors.pack10vidas")==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<119>";
			// Only this branch clears g_inSpecialBundlePurchase, which fits m_Purchase10Vidas
			// being the only purchase method that sets it. The other pack branches leave it as it
			// is.
			bb_sessiondata_SessionData.g_inSpecialBundlePurchase=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<120>";
			// g_AddIapLives adds to the stored count, unlike the 9999 assignment in the support
			// and restore paths, so packs stack: buying pack10vidas twice adds 20.
			bb_userdata_UserData.g_AddIapLives(10);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<121>";
			// The event value is read after the addition, so it records the new total, not the
			// count before the purchase.
			FlurryClass.OnEvent("BUY_OK_10VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<122>";
			Object game2;
			game2=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game2 instanceof bb__JoeGame){
				game2=(bb__JoeGame)game2;
			}else{
				game2=null;
			}
			// In scene 1 the "Contacting the store" or validation popup is hidden and a thank-you
			// popup with the new total is scheduled after 1200. In any other scene a notification
			// with the same total is shown instead. All five pack branches repeat this pattern,
			// with only the amount and event name changed.
			if(((bb__JoeGame)game2).m_GetCurrentSceneId()==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<123>";
				Object game3;
				game3=bb_ascenemanager_ASceneManager.g_GetInstance();
				if(game3 instanceof bb__JoeGame){
					game3=(bb__JoeGame)game3;
				}else{
					game3=null;
				}
				((bb__JoeGame)game3).m_HidePopup();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<124>";
				Object game4;
				game4=bb_ascenemanager_ASceneManager.g_GetInstance();
				if(game4 instanceof bb__JoeGame){
					game4=(bb__JoeGame)game4;
				}else{
					game4=null;
				}
				((bb__JoeGame)game4).m_ShowPopupDelayed(1200,bb_locale.bb_locale_T("Thank you for your purchase!"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())),bb_locale.bb_locale_T("Touch screen to continue"),false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<126>";
				bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Your purchase is ready"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())));
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<128>";
			// Same steps as pack10vidas with 20 lives and event BUY_OK_20VIDAS, except that
			// g_inSpecialBundlePurchase is not touched.
			if(id.compareTo("com.garrimex.ninjajoe.velociraptors.pack20vidas")==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<129>";
				bb_userdata_UserData.g_AddIapLives(20);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<130>";
				FlurryClass.OnEvent("BUY_OK_20VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<131>";
				Object game5;
				game5=bb_ascenemanager_ASceneManager.g_GetInstance();
				if(game5 instanceof bb__JoeGame){
					game5=(bb__JoeGame)game5;
				}else{
					game5=null;
				}
				if(((bb__JoeGame)game5).m_GetCurrentSceneId()==1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<132>";
					Object game6;
					game6=bb_ascenemanager_ASceneManager.g_GetInstance();
					if(game6 instanceof bb__JoeGame){
						game6=(bb__JoeGame)game6;
					}else{
						game6=null;
					}
					((bb__JoeGame)game6).m_HidePopup();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<133>";
					Object game7;
					game7=bb_ascenemanager_ASceneManager.g_GetInstance();
					if(game7 instanceof bb__JoeGame){
						game7=(bb__JoeGame)game7;
					}else{
						game7=null;
					}
					((bb__JoeGame)game7).m_ShowPopupDelayed(1200,bb_locale.bb_locale_T("Thank you for your purchase!"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())),bb_locale.bb_locale_T("Touch screen to continue"),false);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<135>";
					bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Your purchase is ready"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())));
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<137>";
				// 50-life pack. Its steps and messages match the 20-life branch.
				if(id.compareTo("com.garrimex.ninjajoe.velociraptors.pack50vidas")==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<138>";
					bb_userdata_UserData.g_AddIapLives(50);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<139>";
					FlurryClass.OnEvent("BUY_OK_50VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<140>";
					Object game8;
					game8=bb_ascenemanager_ASceneManager.g_GetInstance();
					if(game8 instanceof bb__JoeGame){
						game8=(bb__JoeGame)game8;
					}else{
						game8=null;
					}
					if(((bb__JoeGame)game8).m_GetCurrentSceneId()==1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<141>";
						Object game9;
						game9=bb_ascenemanager_ASceneManager.g_GetInstance();
						if(game9 instanceof bb__JoeGame){
							game9=(bb__JoeGame)game9;
						}else{
							game9=null;
						}
						((bb__JoeGame)game9).m_HidePopup();
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<142>";
						Object game10;
						game10=bb_ascenemanager_ASceneManager.g_GetInstance();
						if(game10 instanceof bb__JoeGame){
							game10=(bb__JoeGame)game10;
						}else{
							game10=null;
						}
						((bb__JoeGame)game10).m_ShowPopupDelayed(1200,bb_locale.bb_locale_T("Thank you for your purchase!"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())),bb_locale.bb_locale_T("Touch screen to continue"),false);
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<144>";
						bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Your purchase is ready"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())));
					}
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<146>";
					// 100-life pack. Its steps and messages match the 20-life branch.
					if(id.compareTo("com.garrimex.ninjajoe.velociraptors.pack100vidas")==0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<147>";
						bb_userdata_UserData.g_AddIapLives(100);
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<148>";
						FlurryClass.OnEvent("BUY_OK_100VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<149>";
						Object game11;
						game11=bb_ascenemanager_ASceneManager.g_GetInstance();
						if(game11 instanceof bb__JoeGame){
							game11=(bb__JoeGame)game11;
						}else{
							game11=null;
						}
						if(((bb__JoeGame)game11).m_GetCurrentSceneId()==1){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<150>";
							Object game12;
							game12=bb_ascenemanager_ASceneManager.g_GetInstance();
							if(game12 instanceof bb__JoeGame){
								game12=(bb__JoeGame)game12;
							}else{
								game12=null;
							}
							((bb__JoeGame)game12).m_HidePopup();
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<151>";
							Object game13;
							game13=bb_ascenemanager_ASceneManager.g_GetInstance();
							if(game13 instanceof bb__JoeGame){
								game13=(bb__JoeGame)game13;
							}else{
								game13=null;
							}
							((bb__JoeGame)game13).m_ShowPopupDelayed(1200,bb_locale.bb_locale_T("Thank you for your purchase!"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())),bb_locale.bb_locale_T("Touch screen to continue"),false);
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<153>";
							bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Your purchase is ready"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())));
						}
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<155>";
						// 1000-life pack. Its steps and messages match the 20-life branch.
						if(id.compareTo("com.garrimex.ninjajoe.velociraptors.pack1000vidas")==0){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<156>";
							bb_userdata_UserData.g_AddIapLives(1000);
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<157>";
							FlurryClass.OnEvent("BUY_OK_1000VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<158>";
							Object game14;
							game14=bb_ascenemanager_ASceneManager.g_GetInstance();
							if(game14 instanceof bb__JoeGame){
								game14=(bb__JoeGame)game14;
							}else{
								game14=null;
							}
							if(((bb__JoeGame)game14).m_GetCurrentSceneId()==1){
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<159>";
								Object game15;
								game15=bb_ascenemanager_ASceneManager.g_GetInstance();
								if(game15 instanceof bb__JoeGame){
									game15=(bb__JoeGame)game15;
								}else{
									game15=null;
								}
								((bb__JoeGame)game15).m_HidePopup();
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<160>";
								Object game16;
								game16=bb_ascenemanager_ASceneManager.g_GetInstance();
								if(game16 instanceof bb__JoeGame){
									game16=(bb__JoeGame)game16;
								}else{
									game16=null;
								}
								((bb__JoeGame)game16).m_ShowPopupDelayed(1200,bb_locale.bb_locale_T("Thank you for your purchase!"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())),bb_locale.bb_locale_T("Touch screen to continue"),false);
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<162>";
								bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Your purchase is ready"),bb_locale.bb_locale_T2("Your new total is: %d rewinds",String.valueOf(bb_userdata_UserData.g_GetIapLives())));
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<172>";
							// Reached only when no pack id matched. Any id outside these four
							// falls through every branch, and then only f_lastTransactionId has
							// changed.
							if((id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport01nc")==0) || (id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport02nc")==0) || (id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport03nc")==0) || (id.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport04nc")==0)){
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<173>";
								String k;
								k=id;
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<174>";
								// These are the same BUY_INIT_SUPPORT event names that
								// m_PurchaseSupport logs when the purchase starts, so each support
								// purchase that completes logs its event a second time.
								if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport01nc")==0){
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<175>";
									FlurryClass.OnEvent("BUY_INIT_SUPPORT1",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
								}else{
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<176>";
									if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport02nc")==0){
										bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<177>";
										FlurryClass.OnEvent("BUY_INIT_SUPPORT2",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
									}else{
										bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<178>";
										if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport03nc")==0){
											bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<179>";
											FlurryClass.OnEvent("BUY_INIT_SUPPORT3",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
										}else{
											bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<180>";
											if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport04nc")==0){
												bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<181>";
												FlurryClass.OnEvent("BUY_INIT_SUPPORT4",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
											}
										}
									}
								}
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<183>";
								// The VIP data matches what OnPurchasedItemRestored stores, and
								// this path also sets the skin VIP flag.
								bb_userdata_UserData.g_SetVipTransactionId(transactionId);
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<184>";
								bb_userdata_UserData.g_SetVipDonation(id);
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<185>";
								bb_userdata_UserData.g_SetVIP(true);
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<186>";
								bb_userdata_UserData.g_SetSkinVIP(true);
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<187>";
								// Assigns 9999 instead of adding, so any lives bought earlier are
								// replaced by this fixed value.
								bb_userdata_UserData.g_SetIapLives(9999);
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<188>";
								Object game18;
								game18=bb_ascenemanager_ASceneManager.g_GetInstance();
								if(game18 instanceof bb__JoeGame){
									game18=(bb__JoeGame)game18;
								}else{
									game18=null;
								}
								// In scene 1, the VIP and skin flags are already stored before the
								// player object is rebuilt and the scene is reloaded.
								if(((bb__JoeGame)game18).m_GetCurrentSceneId()==1){
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<189>";
									// Menu position 4 is set before m_SwitchToScene(1), so it is
									// already in place when the scene reloads.
									bb_sessiondata_SessionData.g_SetMenuPos(4);
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<190>";
									// Both joeSheet.png and mask.png are marked non-permanent in
									// the image library before f_theJoe is replaced with a new
									// PlayerJoe.
									bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("joeSheet.png"),false);
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<191>";
									bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("mask.png"),false);
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<192>";
									Object game19;
									game19=bb_ascenemanager_ASceneManager.g_GetInstance();
									if(game19 instanceof bb__JoeGame){
										game19=(bb__JoeGame)game19;
									}else{
										game19=null;
									}
									((bb__JoeGame)game19).f_theJoe=null;
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<193>";
									// The new PlayerJoe is assigned after the reference is cleared
									// and before m_SwitchToScene(1), so the reloaded scene gets
									// the new instance.
									Object game20;
									game20=bb_ascenemanager_ASceneManager.g_GetInstance();
									if(game20 instanceof bb__JoeGame){
										game20=(bb__JoeGame)game20;
									}else{
										game20=null;
									}
									((bb__JoeGame)game20).f_theJoe=new PlayerJoe().g_new();
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<195>";
									// The old popup is hidden after the scene switch. The
									// thank-you popup is then scheduled after 3000, a longer delay
									// than the 1200 the pack branches use.
									bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<196>";
									Object game21;
									game21=bb_ascenemanager_ASceneManager.g_GetInstance();
									if(game21 instanceof bb__JoeGame){
										game21=(bb__JoeGame)game21;
									}else{
										game21=null;
									}
									((bb__JoeGame)game21).m_HidePopup();
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<197>";
									Object game22;
									game22=bb_ascenemanager_ASceneManager.g_GetInstance();
									if(game22 instanceof bb__JoeGame){
										game22=(bb__JoeGame)game22;
									}else{
										game22=null;
									}
									((bb__JoeGame)game22).m_ShowPopupDelayed(3000,bb_locale.bb_locale_T("You are awesome"),bb_locale.bb_locale_T("Thank you very much for your support"),bb_locale.bb_locale_T("Touch screen to continue"),false);
								}else{
									// Outside scene 1, the VIP and lives changes are stored but
									// the player object and the scene stay as they are until a
									// later load.
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<199>";
									bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("You are awesome"),bb_locale.bb_locale_T("Thank you very much for your support"));
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Store failure callback. g_inSpecialBundlePurchase is cleared and the waiting popup hidden
	 * for every code, so neither survives a failed attempt. After that, the code decides whether
	 * an error popup is shown.
	 */
	@Override
	public void OnError(int code,String description){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<214>";
		bb_sessiondata_SessionData.g_inSpecialBundlePurchase=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<215>";
		Object game;
		game=bb_ascenemanager_ASceneManager.g_GetInstance();
		if(game instanceof bb__JoeGame){
			game=(bb__JoeGame)game;
		}else{
			game=null;
		}
		((bb__JoeGame)game).m_HidePopup();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<218>";
		// Code 2 ends here with only the popup hidden and no message. Every other code shows
		// "Transaction failed".
		if(code!=2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<219>";
			// For -1 the store's description is replaced by a localized "Appstore not responding"
			// text. Every other code except 2 shows the description exactly as the store passed
			// it.
			if(code==-1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<220>";
				description=bb_locale.bb_locale_T("Appstore not responding");
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<222>";
			Object game2;
			game2=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game2 instanceof bb__JoeGame){
				game2=(bb__JoeGame)game2;
			}else{
				game2=null;
			}
			((bb__JoeGame)game2).m_ShowPopup(bb_locale.bb_locale_T("Transaction failed"),description,bb_locale.bb_locale_T("Please try again later"),false);
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Returns true when extraAndroid.IsConnectedToInternet() reports a connection. Otherwise it
	 * shows a "No connection" popup and returns false. All the purchase methods call it before
	 * Purchase, so no request is sent while offline.
	 */
	public boolean m_CheckInternet(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<229>";
		if(!extraAndroid.IsConnectedToInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<230>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("No connection"),bb_locale.bb_locale_T("Please check your internet connection"),bb_locale.bb_locale_T("and try again"),false);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<231>";
			bb_std_lang.popErr();
			// popErr runs before each of the two returns, since neither branch falls through to a
			// shared exit.
			return false;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<233>";
			bb_std_lang.popErr();
			return true;
		}
	}
	
	/**
	 * Starts the pack10vidas purchase. The analytics event is logged before the connectivity
	 * check, so an attempt made offline is still recorded. The result arrives later through
	 * OnPurchaseComplete or OnError.
	 */
	public void m_Purchase10Vidas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<237>";
		FlurryClass.OnEvent("BUY_INIT_10VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<239>";
		if(m_CheckInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<240>";
			// Only this purchase method sets the special-bundle flag. OnPurchaseComplete clears it
			// in the pack10vidas branch, and OnError clears it for every failure.
			bb_sessiondata_SessionData.g_inSpecialBundlePurchase=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<241>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("Contacting the store"),bb_locale.bb_locale_T("This could take a few seconds"),bb_locale.bb_locale_T("Please wait"),true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<242>";
			Purchase("com.garrimex.ninjajoe.velociraptors.pack10vidas");
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Same steps as m_Purchase10Vidas for pack20vidas, but g_inSpecialBundlePurchase is left as it
	 * is.
	 */
	public void m_Purchase20Vidas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<250>";
		FlurryClass.OnEvent("BUY_INIT_20VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<252>";
		if(m_CheckInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<253>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("Contacting the store"),bb_locale.bb_locale_T("This could take a few seconds"),bb_locale.bb_locale_T("Please wait"),true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<254>";
			Purchase("com.garrimex.ninjajoe.velociraptors.pack20vidas");
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Same steps as m_Purchase20Vidas for pack50vidas with event BUY_INIT_50VIDAS.
	 */
	public void m_Purchase50Vidas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<262>";
		FlurryClass.OnEvent("BUY_INIT_50VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<264>";
		if(m_CheckInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<265>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("Contacting the store"),bb_locale.bb_locale_T("This could take a few seconds"),bb_locale.bb_locale_T("Please wait"),true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<266>";
			Purchase("com.garrimex.ninjajoe.velociraptors.pack50vidas");
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Same steps as m_Purchase20Vidas for pack100vidas with event BUY_INIT_100VIDAS.
	 */
	public void m_Purchase100Vidas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<274>";
		FlurryClass.OnEvent("BUY_INIT_100VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<276>";
		if(m_CheckInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<277>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("Contacting the store"),bb_locale.bb_locale_T("This could take a few seconds"),bb_locale.bb_locale_T("Please wait"),true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<278>";
			Purchase("com.garrimex.ninjajoe.velociraptors.pack100vidas");
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Same steps as m_Purchase20Vidas for pack1000vidas with event BUY_INIT_1000VIDAS.
	 */
	public void m_Purchase1000Vidas(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<286>";
		FlurryClass.OnEvent("BUY_INIT_1000VIDAS",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<288>";
		if(m_CheckInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<289>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("Contacting the store"),bb_locale.bb_locale_T("This could take a few seconds"),bb_locale.bb_locale_T("Please wait"),true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<290>";
			Purchase("com.garrimex.ninjajoe.velociraptors.pack1000vidas");
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Starts a purchase for a caller-supplied id, for the devsupport products. Each of the four
	 * known ids logs its own BUY_INIT_SUPPORT event. Any other id logs no event but still goes
	 * through the connectivity check and Purchase, and OnPurchaseComplete grants nothing for it
	 * unless it matches a pack id.
	 */
	public void m_PurchaseSupport(String id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<312>";
		String k;
		k=id;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<313>";
		if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport01nc")==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<314>";
			FlurryClass.OnEvent("BUY_INIT_SUPPORT1",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<315>";
			if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport02nc")==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<316>";
				FlurryClass.OnEvent("BUY_INIT_SUPPORT2",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<317>";
				if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport03nc")==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<318>";
					FlurryClass.OnEvent("BUY_INIT_SUPPORT3",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<319>";
					if(k.compareTo("com.garrimex.ninjajoe.velociraptors.devsupport04nc")==0){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<320>";
						FlurryClass.OnEvent("BUY_INIT_SUPPORT4",new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<323>";
		// The connectivity check comes after the event, as in the pack methods, so an offline
		// attempt is logged and then stopped by the "No connection" popup.
		if(m_CheckInternet()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<324>";
			Object game;
			game=bb_ascenemanager_ASceneManager.g_GetInstance();
			if(game instanceof bb__JoeGame){
				game=(bb__JoeGame)game;
			}else{
				game=null;
			}
			((bb__JoeGame)game).m_ShowPopup(bb_locale.bb_locale_T("Contacting the store"),bb_locale.bb_locale_T("This could take a few seconds"),bb_locale.bb_locale_T("Please wait"),true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjaiap.monkey<325>";
			// Passes the caller's id, not k. The two hold the same string, since k is only a copy
			// used for matching.
			Purchase(id);
		}
		bb_std_lang.popErr();
	}
}
