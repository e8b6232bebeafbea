/*
 * Loads a bitmap font from an XML description and measures and draws strings with it. The root
 * element gives the cell width and height, the character range and a default character. Its "data"
 * child holds two hex digits per character that set each glyph's width. g_new fills f_charWidth,
 * indexed by code minus minChar, and builds a texture atlas whose cell indexes match those
 * entries. IndexForChar maps any character to that shared index; TextWidth, CharWidth and
 * DrawString all go through it. After only g_new2 the width table is empty and the atlas null, so
 * g_new must run before anything is measured or drawn.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_afont_AFont extends Object{
	/**
	 * Glyph widths in pixels for codes minChar..maxChar; entry i belongs to code minChar+i and to
	 * atlas cell i.
	 */
	int[] f_charWidth=new int[0];
	int f_minChar=0;
	int f_maxChar=0;
	/**
	 * Stands in for out-of-range codes, so it must lie within minChar..maxChar for its index to
	 * land inside f_charWidth.
	 */
	int f_defaultChar=0;
	int f_fontHeight=0;
	bb_atextureatlas_ATextureAtlas f_fontImg=null;
	/**
	 * Reads the XML text through LoadString; t_prefix is put in front of the root's "src"
	 * attribute to locate the atlas image.
	 */
	public bb_afont_AFont g_new(String t_filename,String t_prefix){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<36>";
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<36>";
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<37>";
		bb_xml_XMLParser t_parser=null;
		t_parser=new bb_xml_XMLParser().g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<39>";
		String t_xmlString=bb_app.bb_app_LoadString(t_filename);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<40>";
		bb_xml_XMLDocument t_xmlDoc=t_parser.m_ParseString(t_xmlString);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<42>";
		bb_xml_XMLElement t_fontNode=t_xmlDoc.m_Root();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<43>";
		// The attributes default to "", and Integer.parseInt throws NumberFormatException on an
		// empty or non-numeric value, so a missing attribute aborts construction here.
		int t_fWidth=Integer.parseInt(t_fontNode.m_GetAttribute("width","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<44>";
		this.f_fontHeight=Integer.parseInt(t_fontNode.m_GetAttribute("height","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<45>";
		this.f_minChar=Integer.parseInt(t_fontNode.m_GetAttribute("minChar","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<46>";
		this.f_maxChar=Integer.parseInt(t_fontNode.m_GetAttribute("maxChar","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<47>";
		this.f_defaultChar=Integer.parseInt(t_fontNode.m_GetAttribute("defaultChar","").trim());
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<48>";
		// Inclusive count, e.g. minChar 32 and maxChar 126 give 95 entries.
		int t_range=this.f_maxChar-this.f_minChar+1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<50>";
		bb_xml_XMLElement t_dataNode=t_fontNode.m_GetChildrenByName("data").m_GetFirst();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<52>";
		this.f_charWidth=new int[t_range];
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<53>";
		// Every atlas cell is the full cell width by fontHeight, and DrawCharWithIndex later shows
		// only the glyph's own width of that cell.
		this.f_fontImg=new bb_atextureatlas_ATextureAtlas().g_new(String.valueOf(t_prefix)+t_fontNode.m_GetAttribute("src",""),t_fWidth,this.f_fontHeight,0,0);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<54>";
		String t_dataStr=t_dataNode.m_Value();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<56>";
		for(int t_i=0;t_i<t_range;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<57>";
			// Character i owns the two characters at offsets 2i and 2i+1 of the data text.
			String t_hexStr=bb_std_lang.slice(t_dataStr,t_i*2,t_i*2+2).trim();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<58>";
			// Scales the byte to a share of the cell width and truncates it, e.g. byte 128 with
			// cell width 16 gives 128/255*16 ≈ 8.03, stored as 8; 255 gives the full 16.
			this.f_charWidth[t_i]=(int)((float)(bb_autil.bb_autil_DecodeHexByte(t_hexStr))/255.0f*(float)t_fWidth);
		}
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Sets no fields, leaving an empty width table and a null atlas.
	 */
	public bb_afont_AFont g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<19>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * With minChar 32, 'A' (65) returns 33, while a newline (10) falls back to defaultChar-32.
	 */
	public int m_IndexForChar(int t_c){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<70>";
		if(t_c>=this.f_minChar && t_c<=this.f_maxChar){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<71>";
			int t_=t_c-this.f_minChar;
			bb_std_lang.popErr();
			return t_;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<70>";
		int t_2=this.f_defaultChar-this.f_minChar;
		bb_std_lang.popErr();
		return t_2;
	}
	/**
	 * Sums unscaled integer glyph widths, so an empty string gives 0 and the result ignores any
	 * scale DrawString applies.
	 */
	public float m_TextWidth(String t_s){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<92>";
		float t_sLen=(float)(t_s.length());
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<93>";
		int t_w=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<95>";
		for(int t_i=0;t_i<t_sLen;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<96>";
			t_w+=this.f_charWidth[m_IndexForChar((int)t_s.charAt(t_i))];
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<98>";
		float t_2=(float)(t_w);
		bb_std_lang.popErr();
		return t_2;
	}
	public int m_FontHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<81>";
		bb_std_lang.popErr();
		return this.f_fontHeight;
	}
	/**
	 * Like TextWidth for a single character, using the same default-character fallback.
	 */
	public float m_CharWidth(int t_c){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<109>";
		float t_=(float)(this.f_charWidth[m_IndexForChar(t_c)]);
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * t_x and t_y are the glyph's centre; half the glyph width and half the height (integer
	 * division, so height 15 gives 7) are subtracted to get the top-left corner.
	 */
	public void m_DrawCharWithIndex(int t_ci,float t_x,float t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<124>";
		this.f_fontImg.m_SetCurrentTexture(t_ci);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<125>";
		this.f_fontImg.m_DrawFromTopLeft((int)(t_x-(float)(this.f_charWidth[t_ci])/2.0f),(int)(t_y-(float)(this.f_fontHeight/2)),0,0,this.f_charWidth[t_ci],this.f_fontHeight,0.0f);
		bb_std_lang.popErr();
	}
	/**
	 * Draws with t_x and t_y as the top-left corner, and the rotation is passed straight to the
	 * atlas.
	 */
	public void m_DrawCharWithIndexFromTopLeft(int t_ci,float t_x,float t_y,float t_rotation){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<138>";
		this.f_fontImg.m_SetCurrentTexture(t_ci);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<139>";
		this.f_fontImg.m_DrawFromTopLeft((int)t_x,(int)t_y,0,0,this.f_charWidth[t_ci],this.f_fontHeight,t_rotation);
		bb_std_lang.popErr();
	}
	/**
	 * t_horizAlign below zero puts the text's right edge at t_x, zero centres it on t_x, and above
	 * zero starts it at t_x.
	 */
	public void m_DrawString(String t_s,float t_x,float t_y,int t_horizAlign,float t_scaleFactor,float t_rotation){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<157>";
		int t_sLen=t_s.length();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<158>";
		float t_xc=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<159>";
		int t_c=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<160>";
		// The clamped t_sf is used only as a divisor for the coordinates, while Scale below
		// receives the raw factor.
		float t_sf=bb_math.bb_math_Max2(t_scaleFactor,1.0E-4f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<161>";
		float t_sox=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<163>";
		// Paired with PopMatrix at the end, so any new exit in between must also pop.
		bb_graphics.bb_graphics_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<164>";
		bb_graphics.bb_graphics_Scale(t_scaleFactor,t_scaleFactor);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<165>";
		// Positions are divided by the scale so they land at the requested point once scaled, e.g.
		// x 100 at scale 2 becomes 50 and is drawn at 100.
		t_sox=t_x/t_sf;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<166>";
		if(t_horizAlign<0){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<167>";
			// E.g. sox 50 and text width 40 start the text at 10, so it ends at 50.
			t_xc=t_sox-m_TextWidth(t_s);
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<168>";
			if(t_horizAlign==0){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<169>";
				t_xc=t_sox-m_TextWidth(t_s)/2.0f;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<171>";
				t_xc=t_sox;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<174>";
		// Each glyph's offset from the string origin is rotated about (sox, t_y/t_sf). The x
		// offset is lx and the y offset ly is the glyph's top edge, half the height up. The
		// rotation is multiplied by bb_std_lang.D2R before Math.cos and Math.sin, which take
		// radians.
		if(t_rotation!=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<175>";
			float t_lx=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<176>";
			float t_ly=-(float)(m_FontHeight())/2.0f;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<177>";
			float t_x2=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<177>";
			float t_y2=0.0f;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<179>";
			for(int t_i=0;t_i<t_sLen;t_i=t_i+1){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<180>";
				t_c=m_IndexForChar((int)t_s.charAt(t_i));
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<181>";
				t_lx=t_xc-t_sox;
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<182>";
				t_x2=(float)(Math.cos((double)(bb_std_lang.D2R*t_rotation)))*t_lx-(float)(Math.sin((double)(bb_std_lang.D2R*t_rotation)))*t_ly;
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<183>";
				t_y2=(float)(Math.cos((double)(bb_std_lang.D2R*t_rotation)))*t_ly+(float)(Math.sin((double)(bb_std_lang.D2R*t_rotation)))*t_lx;
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<184>";
				// The glyph is drawn from its rotated top-left corner with the angle negated.
				m_DrawCharWithIndexFromTopLeft(t_c,t_sox+t_x2,t_y/t_sf+t_y2,-t_rotation);
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<185>";
				// Advances by the unscaled glyph width, the same sum TextWidth uses, so the
				// alignment offset stays consistent.
				t_xc+=(float)(this.f_charWidth[t_c]);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<188>";
			for(int t_i2=0;t_i2<t_sLen;t_i2=t_i2+1){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<189>";
				t_c=m_IndexForChar((int)t_s.charAt(t_i2));
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<190>";
				// Converts the running left edge into the glyph centre that DrawCharWithIndex
				// expects.
				m_DrawCharWithIndex(t_c,t_xc+(float)(this.f_charWidth[t_c])/2.0f,t_y/t_sf);
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<191>";
				t_xc+=(float)(this.f_charWidth[t_c]);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/afont.monkey<194>";
		bb_graphics.bb_graphics_PopMatrix();
		bb_std_lang.popErr();
	}
}
