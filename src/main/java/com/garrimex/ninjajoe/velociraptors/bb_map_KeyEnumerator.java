/*
 * Walks map nodes by key: g_new stores a starting node, m_HasNext reports whether a node remains,
 * and m_NextObject returns the current node's int key and advances to the node given by
 * m_NextNode. Callers must check m_HasNext first, since m_NextObject reads f_node without a null
 * test.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_map_KeyEnumerator{
    bb_map_Node5 f_node=null;

    public bb_map_KeyEnumerator g_new(bb_map_Node5 t_node){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<459>";
        this.f_node=t_node;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Leaves f_node null, so m_HasNext is false from the start.
     */
    public bb_map_KeyEnumerator g_new2(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<456>";
        bb_std_lang.popErr();
        return this;
    }

    public boolean m_HasNext(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<463>";
        boolean t_=f_node!=null;
        bb_std_lang.popErr();
        return t_;
    }

    public int m_NextObject(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<467>";
        bb_map_Node5 t_t=f_node;
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<468>";
        f_node=f_node.m_NextNode();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/map.monkey<469>";
        bb_std_lang.popErr();
        return t_t.f_key;
    }
}
