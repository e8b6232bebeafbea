/*
 * Holds one notification's name and description, both starting as empty strings. g_new only
 * returns the instance.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_notificationsmanager_Notification{
    String f_name="";
    String f_description="";
    public bb_notificationsmanager_Notification g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<10>";
        bb_std_lang.popErr();
        return this;
    }
}
