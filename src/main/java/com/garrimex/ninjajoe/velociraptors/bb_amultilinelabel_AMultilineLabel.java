/*
 * Lays text out as a stack of single-line bb_label_Label objects that wrap at maxWidth, and can
 * page through them maxLines at a time on clicks. A caller builds it with g_new(font), sets style,
 * scale and position, stores text with m_SetText, then calls m_ParseLines. m_ParseLines splits the
 * text into words, fills the lines stack through initSubLabel and sizes f_positionBox. Style and
 * position setters only store values that initSubLabel copies into each sub-label, so changes show
 * only after another m_ParseLines. Each frame, m_OnUpdate3 advances currentParagraph when the box
 * is clicked in paged mode, and m_OnRender2 draws either every line or just the current page.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_amultilinelabel_AMultilineLabel extends bb_adrawable_ADrawable {
    /**
     * Holds the normalised text from m_SetText; m_ParseLines splits it on single spaces.
     */
    String text = "";
    /**
     * Anchor set by m_SetPosition2: f_x is where the click box is centred or starts, per halign,
     * and f_y is half a scaled line below the requested top.
     */
    bb_avector2d_AVector2d position= (null);
    bb_afont_AFont font= (null);
    /**
     * Multiplies font widths and heights everywhere in this class; g_new sets it to 1.
     */
    float scaleFactor = 0.0f;
    /**
     * One sub-label per wrapped line, in order, so index i is line i; m_ParseLines keeps its last
     * entry as the line being filled.
     */
    LabelStack lines= (null);
    /**
     * 0 centres the click box on position.f_x, 1 extends it to the right, and anything else,
     * including the default -1, extends it to the left.
     */
    int halign = 0;
    int colorR = 0;
    int colorG = 0;
    int colorB = 0;
    int fx = 0;
    float embossDistanceX = 0.0f;
    float embossDistanceY = 0.0f;
    int embossR = 0;
    int embossG = 0;
    int embossB = 0;
    float shadowDistanceX = 0.0f;
    float shadowDistanceY = 0.0f;
    int shadowR = 0;
    int shadowG = 0;
    int shadowB = 0;
    /**
     * -1, which g_new sets, shows every line at once; any other value pages the lines in groups of
     * this size.
     */
    int maxLines = 0;
    /**
     * Wrap width in the same units as font.m_TextWidth times scaleFactor, and also the click box
     * width; g_new sets it to the device width.
     */
    int maxWidth = 0;
    /**
     * Zero-based page index shown in paged mode; g_new sets it to 0, only m_OnUpdate3 raises it
     * and nothing here lowers it.
     */
    int currentParagraph = 0;

    /**
     * Only stores the text; the visible lines change when m_ParseLines runs next. For example
     * "Hi<br/>there" becomes "Hi<br> there", which splits into "Hi<br>" and "there". The <br/> and
     * <br /> forms are rewritten to <br> before the padding step, so all three forms get the
     * space.
     */
    public void m_SetText(String text) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<43>";
        // Normalise line breaks and pad quotes/breaks with a space so they end a word when split
        this.text= bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(text,"\"","\" "),"<br/>","<br>"),"<br />","<br>"),"<br>","<br> ");
        bb_std_lang.popErr();
    }

    /**
     * Treats y as the top of the first line and stores the centre of that line, so y 100 with font
     * height 20 and scale 1 gives f_y 110. The shift uses font and scaleFactor at call time, so
     * set the scale first. Call m_ParseLines afterwards, because existing sub-labels keep the
     * positions they were built with.
     */
    public void m_SetPosition2(int x,int y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<114>";
        position.f_x=(float)x;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<115>";
        position.f_y=(float)y+font.m_FontHeight()*scaleFactor/2.0f;
        bb_std_lang.popErr();
    }

    public bb_label_Label initSubLabel(String text,int line) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<187>";
        bb_label_Label subLabel= new bb_label_Label().g_new(font);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<188>";
        subLabel.m_SetText(text);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<189>";
        subLabel.m_SetScaleFactor(scaleFactor);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<190>";
        subLabel.m_SetHorizontalAlign(halign);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<191>";
        subLabel.m_SetFontColor(colorR,colorG,colorB);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<192>";
        subLabel.m_SetFX(fx);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<193>";
        subLabel.m_SetEmbossDistance(embossDistanceX,embossDistanceY);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<194>";
        subLabel.m_SetEmbossColor(embossR,embossG,embossB);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<195>";
        subLabel.m_SetShadowDistance(shadowDistanceX,shadowDistanceY);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<196>";
        subLabel.m_SetShadowColor(shadowR,shadowG,shadowB);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<197>";
        if (maxLines==-1) {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<198>";
            subLabel.m_SetPosition(position.f_x,position.f_y+(float)(line)*font.m_FontHeight()*scaleFactor);
        } else {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<200>";
            int parLine = line%maxLines;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<201>";
            subLabel.m_SetPosition(position.f_x,position.f_y+(float)(parLine)*font.m_FontHeight()*scaleFactor);
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<203>";
        bb_std_lang.popErr();
        return subLabel;
    }

    /**
     * Needs g_new(font), because lines, position and font are only created there. This rebuilds
     * all sub-labels from scratch and leaves currentParagraph unchanged.
     */
    public void m_ParseLines() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<119>";
        // Cleared first so that parsing again replaces the old lines instead of appending to them.
        lines.clear();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<120>";
        String[] words = bb_std_lang.split(text," ");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<121>";
        int currentLine;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<122>";
        float nextWordWidth;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<124>";
        // If the split yields no words, this returns with lines empty and f_positionBox left as it
        // was.
        if (bb_std_lang.arrayLength(words)==0) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<125>";
        currentLine=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<126>";
        lines.push(initSubLabel("",0));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<128>";
        for (int index=0; index < bb_std_lang.arrayLength(words); index = index + 1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<129>";
            words[index] = words[index].trim();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<132>";
            float currentLabelWidth;
            // The width is read from the sub-label's own position box, so it depends on
            // bb_label_Label updating that box when its text is set; an empty line counts as width
            // 0.
            if (lines.get(currentLine).m_Text().compareTo("")!=0) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<133>";
                currentLabelWidth = lines.get(currentLine).f_positionBox.f_hwidth*2.0f;
            } else {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<135>";
                currentLabelWidth = 0.0f;
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<138>";
            boolean addExtraLine = false;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<139>";
            if (words[index].endsWith("\"")) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<140>";
                addExtraLine = true;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<141>";
                words[index] = bb_std_lang.slice(words[index],0,-1);
            } else {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<142>";
                if (words[index].endsWith("<br>")) {
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<143>";
                    addExtraLine = true;
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<144>";
                    words[index] = bb_std_lang.slice(words[index],0,-4);
                }
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<147>";
            nextWordWidth = font.m_TextWidth(words[index])*scaleFactor;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<149>";
            bb_label_Label tempLabel;
            // A word is never split: if it does not fit beside the current text, it starts a new
            // line even when it is wider than maxWidth on its own. The test adds only the word's
            // width, not the joining space.
            if (currentLabelWidth+nextWordWidth<maxWidth) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<150>";
                if (lines.get(currentLine).m_Text().compareTo("")!=0) {
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<151>";
                    lines.get(currentLine).m_SetText(lines.get(currentLine).m_Text()+" "+words[index]);
                } else {
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<153>";
                    lines.get(currentLine).m_SetText(words[index]);
                }
            } else {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<156>";
                currentLine++;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<157>";
                tempLabel = initSubLabel(words[index],currentLine);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<158>";
                lines.push(tempLabel);
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<161>";
            // Opens the empty line that the trailing quote or <br> asked for, so the next word
            // starts there.
            if (addExtraLine) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<162>";
                currentLine++;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<163>";
                tempLabel = initSubLabel("",currentLine);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<164>";
                lines.push(tempLabel);
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<168>";
        // Integer division, so a maxWidth of 801 gives a half-width of 400.
        f_positionBox.f_hwidth=maxWidth/2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<169>";
        if (halign==0) {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<170>";
            f_positionBox.f_x=position.f_x;
        } else {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<171>";
            // With halign 1 the box spans position.f_x to position.f_x + maxWidth. The final else
            // spans position.f_x - maxWidth to position.f_x.
            if (halign==1) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<172>";
                f_positionBox.f_x=position.f_x+f_positionBox.f_hwidth;
            } else {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<174>";
                f_positionBox.f_x=position.f_x-f_positionBox.f_hwidth;
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<177>";
        // The box height covers every line when unpaged, or one full page of maxLines rows when
        // paged, however few lines the last page holds. For example, 7 lines at font height 20 and
        // scale 1 give an hheight of 70 unpaged, or 30 with maxLines 3.
        if (maxLines==-1) {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<178>";
            f_positionBox.f_hheight=lines.length()*font.m_FontHeight()/2*scaleFactor;
        } else {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<180>";
            f_positionBox.f_hheight=maxLines*font.m_FontHeight()/2*scaleFactor;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<182>";
        // position.f_y already includes the half-line shift from setPosition, so this puts the box
        // centre hheight below the top of the first line. For example, with y=100, fontHeight 20,
        // scale 1 and 3 lines, position.f_y is 110, hheight is 30 and box y is 130.
        f_positionBox.f_y=position.f_y+(f_positionBox.f_hheight-font.m_FontHeight()/2*scaleFactor);
        bb_std_lang.popErr();
    }

    /**
     * Stored only; like the other style setters, it reaches the lines through initSubLabel at the
     * next m_ParseLines.
     */
    public void m_SetFontColor(int r,int g,int b) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<108>";
        colorR=r;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<109>";
        colorG=g;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<110>";
        colorB=b;
        bb_std_lang.popErr();
    }

    /**
     * Empty hook that m_OnUpdate3 calls when the box is clicked on the last page; being public and
     * non-final, a subclass can override it.
     */
    public void onClickNoMoreText() {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    @Override
    public void m_OnUpdate3(int delta,bb_ascene_AScene scene,bb_alayer_ALayer layer) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<207>";
        super.m_OnUpdate3(delta,scene,layer);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<208>";
        if (maxLines!=-1) {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<209>";
            if ((bb_input.bb_input_MouseHit(0)!=0)) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<210>";
                if ((bb_arectangle_ARectangle.g_IsPointInRectangle(f_positionBox,GameMain.m_clickX(),GameMain.m_clickY()))) {
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<212>";
                    // The page count is ceil(lines / maxLines). With 7 lines and maxLines 3 there
                    // are 3 pages, so clicks move currentParagraph from 0 to 1 to 2, and a click
                    // on page 2 calls the hook because 3 < 3 fails.
                    if ((float)(currentParagraph+1)<(float)Math.ceil((float)(lines.length())/(float)(maxLines))) {
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<213>";
                        currentParagraph++;
                    } else {
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<216>";
                        onClickNoMoreText();
                    }
                }
            }
        }
        bb_std_lang.popErr();
    }

    @Override
    public void m_OnRender2(bb_acamera_ACamera cam) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<228>";
        if (f_isVisible) {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<229>";
            if (maxLines==-1) {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<230>";
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<230>";
                LabelEnumerator enumerator= lines.objectEnumerator();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<230>";
                while (enumerator.hasNext()) {
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<230>";
                    bb_label_Label subLabel = enumerator.nextObject();
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<231>";
                    subLabel.m_OnRender2(cam);
                }
            } else {
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<234>";
                int totalLines = lines.length();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<235>";
                // With 7 lines, maxLines 3 and currentParagraph 2, firstLine is 6 and lastLine is
                // min(8, 6) = 6, so only the last line draws. With no lines, or with a
                // currentParagraph past the end after a shorter text is parsed, lastLine is below
                // firstLine and the loop draws nothing.
                int firstLine = currentParagraph*maxLines;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<236>";
                int lastLine = bb_math.bb_math_Min(maxLines+firstLine-1,totalLines-1);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<237>";
                for (int index=firstLine; index <= lastLine; index = index + 1){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<238>";
                    lines.get(index).m_OnRender2(cam);
                }
            }
        }
        bb_std_lang.popErr();
    }

    /**
     * Main constructor: it stores the font and creates lines and position, which every layout
     * method here dereferences. It then sets the defaults: wrap width equal to the device width,
     * halign -1, scale 1, colour 0,0,0, no page limit (maxLines -1) and page 0. Shadow and emboss
     * values keep their field defaults. It returns this so calls can be chained.
     */
    public bb_amultilinelabel_AMultilineLabel g_new(bb_afont_AFont font) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<26>";
        super.g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<27>";
        text="";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<28>";
        this.font=font;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<29>";
        maxWidth=GameMain.m_deviceWidth();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<30>";
        lines=new LabelStack().init();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<31>";
        position=new bb_avector2d_AVector2d().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<32>";
        halign=-1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<33>";
        scaleFactor=1.0f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<34>";
        colorR=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<35>";
        colorG=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<36>";
        colorB=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<37>";
        maxLines=-1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<38>";
        currentParagraph=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<39>";
        fx=0;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Unlike g_new(font), this leaves font, lines and position null, so setPosition and parseLines
     * cannot be used after it alone.
     */
    public bb_amultilinelabel_AMultilineLabel g_new2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<6>";
        super.g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<6>";
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Used twice: copied into each sub-label for its own alignment, and read by m_ParseLines to
     * place the click box.
     */
    public void m_SetHorizontalAlign(int align) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<67>";
        halign=align;
        bb_std_lang.popErr();
    }

    /**
     * Affects the widths and heights in m_ParseLines and m_Bottom and the half-line shift in
     * m_SetPosition2, so set it before m_SetPosition2.
     */
    public void m_SetScaleFactor(float scale) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<71>";
        scaleFactor=scale;
        bb_std_lang.popErr();
    }

    /**
     * Takes effect at the next m_ParseLines, both as the wrap limit and as the click box width.
     */
    public void m_SetMaxWidth(int maxWidth) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<51>";
        this.maxWidth=maxWidth;
        bb_std_lang.popErr();
    }

    public void m_SetFX(int fx) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<79>";
        this.fx=fx;
        bb_std_lang.popErr();
    }

    /**
     * Shadow and emboss values are only copied into sub-labels; they change neither the wrapping
     * nor the box size here.
     */
    public void m_SetShadowDistance(float x,float y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<97>";
        shadowDistanceX=x;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<98>";
        shadowDistanceY=y;
        bb_std_lang.popErr();
    }

    public void m_SetEmbossDistance(float x,float y) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<103>";
        embossDistanceX=x;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<104>";
        embossDistanceY=y;
        bb_std_lang.popErr();
    }

    public void m_SetShadowColor(int r,int g,int b) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<90>";
        shadowR=r;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<91>";
        shadowG=g;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<92>";
        shadowB=b;
        bb_std_lang.popErr();
    }

    public void m_SetEmbossColor(int r,int g,int b) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<83>";
        embossR=r;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<84>";
        embossG=g;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<85>";
        embossB=b;
        bb_std_lang.popErr();
    }

    /**
     * Returns a y that lies the full height of all parsed lines below position.f_y, using the
     * lines from the last m_ParseLines, so it is meaningful only after parsing.
     */
    public float m_Bottom() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/amultilinelabel.monkey<250>";
        // Counts every line even in paged mode, and starts from position.f_y, which already includes
        // the half-line shift. For example, position.f_y 110, fontHeight 20, scale 1 and 4 lines
        // give 190.
        float e = font.m_FontHeight()*lines.length()*scaleFactor+position.f_y;
        bb_std_lang.popErr();
        return e;
    }

}
