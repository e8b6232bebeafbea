/*
 * Holds an ordered list of drawables and forwards update and render calls to them in list order.
 * Updates are gated by the layer's enabled flag and each drawable's own enabled flag, and
 * rendering by the two visible flags. The constructor leaves the list null, so g_new must run
 * before m_OnUpdate4 or m_OnRender2 enumerate it.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_alayer_ALayer{
    bb_list_List2 f_drawables;
    boolean f_isStatic;
    boolean f_isVisible;
    boolean f_isEnabled;
    public bb_alayer_ALayer() {
        super();
        f_drawables=null;
        f_isStatic=false;
        f_isVisible=false;
        f_isEnabled=false;
    }
    /**
     * Creates an empty list and makes the layer visible and enabled; returns this for chaining.
     */
    public bb_alayer_ALayer g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<31>";
        f_drawables=new bb_list_List2().g_new();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<32>";
        f_isStatic=false;
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<33>";
        f_isVisible=true;
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<34>";
        f_isEnabled=true;
        bb_std_lang.popErr();
        return this;
    }
    /**
     * A disabled layer skips all of its drawables. Each enabled drawable receives the elapsed
     * milliseconds, the scene and this layer, in list order.
     */
    public void m_OnUpdate4(int t_deltaMs,bb_ascene_AScene t_scene) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<48>";
        if(!f_isEnabled){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<49>";
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<49>";
        bb_list_Enumerator2 t_enumerator=f_drawables.m_ObjectEnumerator();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<49>";
        while(t_enumerator.m_HasNext()){
            bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<49>";
            bb_adrawable_ADrawable t_drawable=t_enumerator.m_NextObject();
            bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<50>";
            // A drawable with isEnabled false gets no update but can still be rendered by
            // m_OnRender2 if it is visible.
            if(t_drawable.f_isEnabled){
                bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<50>";
                t_drawable.m_OnUpdate3(t_deltaMs,t_scene,this);
            }
        }
        bb_std_lang.popErr();
    }
    /**
     * Depends only on visibility, so a layer that is disabled but visible still draws its
     * drawables. Each visible drawable is drawn in list order, so later entries draw after earlier
     * ones.
     */
    public void m_OnRender2(bb_acamera_ACamera t_camera) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<63>";
        if(!f_isVisible){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<64>";
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<64>";
        bb_list_Enumerator2 t_enumerator=f_drawables.m_ObjectEnumerator();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<64>";
        while(t_enumerator.m_HasNext()){
            bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<64>";
            bb_adrawable_ADrawable t_drawable=t_enumerator.m_NextObject();
            bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<65>";
            if(t_drawable.f_isVisible){
                bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/alayer.monkey<65>";
                t_drawable.m_OnRender2(t_camera);
            }
        }
        bb_std_lang.popErr();
    }
}
