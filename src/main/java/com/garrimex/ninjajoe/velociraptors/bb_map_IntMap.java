/*
 * Specialises bb_map_Map5 for int keys; g_new runs the base setup and returns this for chaining.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_map_IntMap extends bb_map_Map5{
    @Override public int m_Compare2(int t_lhs,int t_rhs){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<537>";
        // The sign of the difference gives the order; e.g. 3 and 7 yield -4.
        int t_=t_lhs-t_rhs;
        bb_std_lang.popErr();
        return t_;
    }
    @Override public bb_map_IntMap g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<534>";
        super.g_new();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<534>";
        bb_std_lang.popErr();
        return this;
    }
}
