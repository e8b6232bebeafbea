/*
 * Keeps a fixed-capacity first-in, first-out queue of notifications, even though the class is
 * called a stack. m_Add writes at index f_total, m_GetTop reads index 0, and m_DiscardTop moves
 * the remaining entries down by one. The Notification objects are allocated once in g_new(int) and
 * then reused: adds and discards copy strings between slots instead of moving objects.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_notificationsmanager_NotificationStack{
    /**
     * Counts the filled slots, from 0 to f_maxNotifications. Slots at or above this index can
     * still hold old strings.
     */
    int f_total=0;
    int f_maxNotifications=0;
    bb_notificationsmanager_Notification[] f_theStack=new bb_notificationsmanager_Notification[0];
    /**
     * Returns false and stores nothing when the queue is full. For example, with capacity 3 and
     * f_total 3 the add is refused. Otherwise it fills slot f_total, which must already hold an
     * object, as g_new(int) ensures.
     */
    public boolean m_Add(String t_name,String t_description){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<38>";
        if(f_total>=f_maxNotifications){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<38>";
            bb_std_lang.popErr();
            return false;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<40>";
            f_theStack[f_total].f_name=t_name;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<41>";
            f_theStack[f_total].f_description=t_description;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<42>";
            f_total+=1;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<43>";
            bb_std_lang.popErr();
            return true;
        }
    }
    public void m_Clear(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<34>";
        f_total=0;
        bb_std_lang.popErr();
    }
    /**
     * A negative t_maxNot makes the array creation throw NegativeArraySizeException. Zero gives a
     * queue that refuses every add.
     */
    public bb_notificationsmanager_NotificationStack g_new(int t_maxNot){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<23>";
        f_maxNotifications=t_maxNot;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<24>";
        f_theStack=new bb_notificationsmanager_Notification[t_maxNot];
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<26>";
        // Fills every slot so that m_Add never writes through a null entry.
        for(int t_i=0;t_i<t_maxNot;t_i=t_i+1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<27>";
            f_theStack[t_i]=new bb_notificationsmanager_Notification().g_new();
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<30>";
        // Only resets the count; the freshly created slots already hold empty strings.
        m_Clear();
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Leaves the capacity at 0 and the array empty, so m_Add returns false on every call.
     */
    public bb_notificationsmanager_NotificationStack g_new2(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<15>";
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Returns null when the queue is empty. Otherwise it returns the live slot object, not a copy,
     * so a later m_DiscardTop overwrites that object's fields with the next entry's text.
     */
    public bb_notificationsmanager_Notification m_GetTop(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<47>";
        if(f_total<1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<47>";
            bb_std_lang.popErr();
            return null;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<48>";
        bb_notificationsmanager_Notification t_=f_theStack[0];
        bb_std_lang.popErr();
        return t_;
    }
    /**
     * Does nothing when the queue is empty. Example: with f_total 3 and slots A, B, C, the loop
     * copies B into slot 0 and C into slot 1, then f_total drops to 2. Slot 2 still holds C's
     * strings but lies outside the count. With f_total 1 the loop is skipped and the count becomes
     * 0.
     */
    public void m_DiscardTop(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<52>";
        if(f_total<1){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<53>";
        if(f_total>1){
            for(int t_i=0;t_i<f_total-1;t_i=t_i+1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<54>";
                f_theStack[t_i].f_name=f_theStack[t_i+1].f_name;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<55>";
                f_theStack[t_i].f_description=f_theStack[t_i+1].f_description;
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/notificationsmanager.monkey<57>";
        f_total-=1;
        bb_std_lang.popErr();
    }
}
