/*
 * Draws a text label over the base button and keeps the label's text, position and colour in step
 * with the button's width, margins and state. The constructor only zeroes the fields, and g_new
 * does the real setup: it creates the label from the font and scale factor, sets 10-unit margins
 * and alignment 0, and makes the normal colour white. m_SetText2 cuts the text to the longest
 * prefix that fits between the scaled margins. m_SetTextHorizontalAlign computes an x offset, and
 * m_OnRender2 adds it when placing the label. On each update the label colour is chosen from the
 * state: 3 for highlight, 2 for pressed, anything else for normal.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_alabelbutton_ALabelButton extends bb_newipadbutton_NewIpadButton{
    /**
     * Read in two places: by m_SetText2 to find the usable text width, and by
     * m_SetTextHorizontalAlign as a half-width for the label offset. In both places it is combined
     * with margins that are multiplied by the label scale factor.
     */
    float f_bttnWidth;
    bb_afont_AFont f_font;
    bb_label_Label f_label;
    /**
     * Margins are stored unscaled and multiplied by the label's scale factor wherever they are
     * used; g_new sets both to 10.
     */
    int f_textLeftMargin;
    int f_textRightMargin;
    /**
     * Offset added to the box x in m_OnRender2; it is recomputed only by m_SetTextHorizontalAlign.
     */
    int f_labelDeltaX;
    /**
     * g_new leaves normalColor non-null, while highlight and pressed stay null until
     * m_SetTextColor2 is called with state 3 or 2. m_OnUpdate3 treats a null colour as "use
     * normal".
     */
    bb_rgb_RGB f_normalColor;
    bb_rgb_RGB f_highlightColor;
    bb_rgb_RGB f_pressedColor;
    public bb_alabelbutton_ALabelButton() {
        super();
        f_bttnWidth = 0.0f;
        f_font = null;
        f_label = null;
        f_textLeftMargin = 0;
        f_textRightMargin = 0;
        f_labelDeltaX = 0;
        f_normalColor = null;
        f_highlightColor = null;
        f_pressedColor = null;
    }
    /**
     * Assigns f_bttnWidth and creates and scales f_label before calling m_SetTextHorizontalAlign,
     * because that method reads the label's scale factor and calls into the label. Until this runs
     * f_label is null, and every text, alignment, update and render method here dereferences it.
     * Returns this so calls can be chained.
     */
    public bb_alabelbutton_ALabelButton g_new(bb_auieventmanager_AUIEventManager t_eventManager,int t_id,
        bb_afont_AFont t_font,float t_scaleFactor,float t_bttnW) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<20>";
        super.g_new(t_eventManager,t_id);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<22>";
        f_bttnWidth=t_bttnW;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<23>";
        f_font=t_font;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<24>";
        f_label=new bb_label_Label().g_new(f_font);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<25>";
        f_label.m_SetScaleFactor(t_scaleFactor);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<27>";
        f_textLeftMargin=10;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<28>";
        f_textRightMargin=10;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<30>";
        // Alignment 0 takes the branch that sets the offset to 0, so the label starts at the box
        // x.
        m_SetTextHorizontalAlign(0);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<31>";
        f_normalColor=new bb_rgb_RGB().g_new2(255,255,255);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<32>";
        f_highlightColor=null;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<33>";
        f_pressedColor=null;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<35>";
        // State 1 is not 2 or 3, so it falls to the final branch of m_SetTextColor2 and writes
        // normalColor.
        m_SetTextColor2(255,255,255,1);
        bb_std_lang.popErr();
        return this;
    }
    @Override
    public bb_alabelbutton_ALabelButton g_new2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<8>";
        super.g_new2();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<8>";
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Alignment 0 gives a zero offset, and 1 and -1 shift by half the width less the scaled margin
     * on that side. For example, with width 200, scale 1.5 and margins 10, alignment 1 gives
     * -100+15 = -85 and alignment -1 gives 100-15 = 85. Any other value keeps the previous offset
     * but is still passed to the label.
     */
    public void m_SetTextHorizontalAlign(int t_align) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<109>";
        float t_sf=f_label.m_ScaleFactor();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<110>";
        int t_value=t_align;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<111>";
        if(t_value==0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<112>";
            f_labelDeltaX=0;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<114>";
            if(t_value==1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<115>";
                // The (int) cast truncates toward zero, so -85.5 would become -85.
                f_labelDeltaX=(int)(-f_bttnWidth/2.0f+(float)f_textLeftMargin*t_sf);
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<117>";
                if(t_value==-1){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<118>";
                    f_labelDeltaX=(int)(f_bttnWidth/2.0f-(float)f_textRightMargin*t_sf);
                }
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<120>";
        f_label.m_SetHorizontalAlign(t_align);
        bb_std_lang.popErr();
    }
    /**
     * State 3 sets highlight, 2 sets pressed, and every other value sets normal. A missing colour
     * object is created as 0,0,0 and then overwritten channel by channel, so later calls change
     * the same object in place. The new colour reaches the label only on the next m_OnUpdate3.
     */
    public void m_SetTextColor2(int t_r,int t_g,int t_b,int t_state) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<40>";
        int t_value=t_state;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<41>";
        if(t_value==3){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<42>";
            if(f_highlightColor==null){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<42>";
                f_highlightColor=new bb_rgb_RGB().g_new2(0,0,0);
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<43>";
            f_highlightColor.f_r=t_r;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<44>";
            f_highlightColor.f_g=t_g;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<45>";
            f_highlightColor.f_b=t_b;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<47>";
            if(t_value==2){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<48>";
                if(f_pressedColor==null){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<48>";
                    f_pressedColor=new bb_rgb_RGB().g_new2(0,0,0);
                }
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<49>";
                f_pressedColor.f_r=t_r;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<50>";
                f_pressedColor.f_g=t_g;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<51>";
                f_pressedColor.f_b=t_b;
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<54>";
                if(f_normalColor==null){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<54>";
                    f_normalColor=new bb_rgb_RGB().g_new2(0,0,0);
                }
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<55>";
                f_normalColor.f_r=t_r;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<56>";
                f_normalColor.f_g=t_g;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<57>";
                f_normalColor.f_b=t_b;
            }
        }
        bb_std_lang.popErr();
    }
    /**
     * A scale factor of -1 keeps the label's current scale, and any other value replaces it before
     * measuring. The text is cut at a character boundary with nothing appended. For example, with
     * width 100, margins 10 and scale 1, the limit is 80. If prefixes up to 5 characters measure
     * at most 80 and the 6-character prefix exceeds it, the loop breaks at 6 and the label gets
     * the first 5 characters.
     */
    public void m_SetText2(String t_str,float t_scaleFactor) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<89>";
        if(t_scaleFactor!=-1.0f){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<89>";
            f_label.m_SetScaleFactor(t_scaleFactor);
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<90>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<91>";
        // A null string throws NullPointerException here.
        int t_len=t_str.length();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<92>";
        float t_sf=f_label.m_ScaleFactor();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<93>";
        // The result is truncated to an int: 100 - 20*1.25 = 75. If the margins are wider than the
        // button this goes negative, so even the empty prefix exceeds it.
        int t_maxWidth=(int)(f_bttnWidth-(float)(f_textLeftMargin+f_textRightMargin)*t_sf);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<96>";
        // find the first prefix that no longer fits; if all fit, t_i ends at t_len+1
        int t_i;
        // Each pass measures a longer prefix from scratch, so an n-character string costs up to
        // n+1 width measurements.
        for(t_i=0;t_i<=t_len;t_i=t_i+1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<97>";
            if(f_font.m_TextWidth(bb_std_lang.slice(t_str,0,t_i))*t_sf>(float)t_maxWidth){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<97>";
                break;
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<100>";
        // t_i-1 is the last prefix length that fitted. t_i is 0 only when the empty prefix already
        // exceeds the limit.
        if(t_i>0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<101>";
            f_label.m_SetText(bb_std_lang.slice(t_str,0,t_i-1));
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<103>";
            f_label.m_SetText("");
        }
        bb_std_lang.popErr();
    }
    /**
     * Returns early when the margin is unchanged. Otherwise it recomputes the offset from the
     * label's current alignment, then re-cuts the label's stored text at the current scale. That
     * stored text may already be shortened, so a smaller margin cannot bring back characters
     * dropped earlier.
     */
    public void m_SetTextRightMargin(int t_margin) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<76>";
        if(t_margin==f_textRightMargin){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<77>";
        f_textRightMargin=t_margin;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<78>";
        m_SetTextHorizontalAlign(f_label.m_HorizontalAlign());
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<79>";
        m_SetText2(f_label.m_Text(),-1.0f);
        bb_std_lang.popErr();
    }
    @Override
    public void m_OnUpdate3(int t_deltaMs,bb_ascene_AScene t_scene,bb_alayer_ALayer t_layer) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<140>";
        super.m_OnUpdate3(t_deltaMs,t_scene,t_layer);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<142>";
        int t_state=m_GetState();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<143>";
        if(t_state==3 && f_highlightColor!=null){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<144>";
            f_label.m_SetFontColor(f_highlightColor.f_r,f_highlightColor.f_g,f_highlightColor.f_b);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<145>";
            if(t_state==2 && f_pressedColor!=null){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<146>";
                f_label.m_SetFontColor(f_pressedColor.f_r,f_pressedColor.f_g,f_pressedColor.f_b);
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<148>";
                // Depends on f_normalColor being non-null, which g_new guarantees.
                f_label.m_SetFontColor(f_normalColor.f_r,f_normalColor.f_g,f_normalColor.f_b);
            }
        }
        bb_std_lang.popErr();
    }
    @Override
    public void m_OnRender2(bb_acamera_ACamera t_camera) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<130>";
        int t_deltaY=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<132>";
        super.m_OnRender2(t_camera);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<134>";
        if(m_GetState()==2){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<134>";
            t_deltaY=(int)(4.0f*f_label.m_ScaleFactor());
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<135>";
        f_label.m_SetPosition(f_positionBox.f_x+(float)f_labelDeltaX,f_positionBox.f_y+(float)t_deltaY);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<136>";
        f_label.m_OnRender2(t_camera);
        bb_std_lang.popErr();
    }
    /**
     * Returns the label's stored text, which may be a shortened version of the string last passed
     * to m_SetText2.
     */
    public String m_Text() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/alabelbutton.monkey<125>";
        String t_text=f_label.m_Text();
        bb_std_lang.popErr();
        return t_text;
    }
}
