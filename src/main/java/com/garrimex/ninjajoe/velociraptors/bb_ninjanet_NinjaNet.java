/*
 * Handles the outcome of a network send, using a send button and a "sending" label owned by this
 * object. OnError, OnTimeout and OnComplete each show and enable the button again and hide and
 * disable the label. The two failure paths then show a three-line localized popup through the
 * bb__JoeGame scene manager. A successful send instead queues a notification in
 * SessionData.g_notifications. No callback reads the request id, so any finished request resets
 * the same button and label.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_ninjanet_NinjaNet extends anet{
    /**
     * Both fields start as null and must be assigned before any request finishes, because three of
     * the callbacks dereference them without a null check.
     */
    bb_newipadbutton_NewIpadButton f_sendButton=null;
    bb_label_Label f_sendingLabel=null;
    /**
     * Assigns nothing, so both widget fields stay null until the caller sets them.
     */
    public bb_ninjanet_NinjaNet g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<8>";
        bb_std_lang.popErr();
        return this;
    }
    /**
     * The error code is ignored, so every failure shows the same connection message.
     */
    public void OnError(int t_request_id,int t_error_code){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<14>";
        f_sendButton.f_isVisible=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<15>";
        f_sendButton.f_isEnabled=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<16>";
        f_sendingLabel.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<17>";
        f_sendingLabel.f_isEnabled=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<18>";
        ((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_ShowPopup(bb_locale.bb_locale_T("An error has ocurred"),bb_locale.bb_locale_T("Please check your internet connection"),bb_locale.bb_locale_T("and try again"),false);
        bb_std_lang.popErr();
    }
    /**
     * Does nothing, so the label stays visible and the button stays hidden until the request
     * errors, times out or completes.
     */
    public void OnConnection(int t_request_id){
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }
    /**
     * Resets the widgets exactly as OnError does and differs only in the popup text.
     */
    public void OnTimeout(int t_request_id){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<25>";
        f_sendButton.f_isVisible=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<26>";
        f_sendButton.f_isEnabled=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<27>";
        f_sendingLabel.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<28>";
        f_sendingLabel.f_isEnabled=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<29>";
        ((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_ShowPopup(bb_locale.bb_locale_T("An error has ocurred"),bb_locale.bb_locale_T("Our servers are busy right now"),bb_locale.bb_locale_T("please try again later"),false);
        bb_std_lang.popErr();
    }
    /**
     * The response body t_data is not read. Success is reported as a queued notification, not as a
     * popup.
     */
    public void OnComplete(int t_request_id,String t_data){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<33>";
        f_sendButton.f_isVisible=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<34>";
        f_sendButton.f_isEnabled=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<35>";
        f_sendingLabel.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<36>";
        f_sendingLabel.f_isEnabled=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ninjanet.monkey<37>";
        bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Information sent"),bb_locale.bb_locale_T("Thank you!"));
        bb_std_lang.popErr();
    }
}
