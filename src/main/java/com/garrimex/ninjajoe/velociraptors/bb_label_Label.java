/*
 * Label draws a text string with a font at a position, with scale, horizontal alignment, a main
 * color and optional shadow and emboss copies. Its size and alignment are cached in the inherited
 * f_positionBox behind f_geometryIsValid. The setters that change text, position, scale or
 * alignment rebuild the box at once through m__recomputeGeometry, while m_OnRender2 calls
 * m__syncGeometry, which rebuilds only when the flag is false. Rendering maps the position to
 * screen coordinates, skips the label when a camera reports its box invisible, then draws the
 * emboss, shadow and main passes. g_new(font) must run before any setter or render, since it sets
 * the font and creates both vectors.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_label_Label extends bb_adrawable_ADrawable
{
	String f_text;
	boolean f_geometryIsValid;
	/**
	 * Scales the font's width and height for the box and the shadow and emboss offsets at draw
	 * time, and is passed to m_DrawString; g_new sets it to 1.0, while the constructor leaves 0.0,
	 * which gives a zero-sized box.
	 */
	float f_sFactor;
	bb_afont_AFont f_thisFont;
	bb_avector2d_AVector2d f_position;
	/**
	 * Only the sign matters for the box (negative, zero or positive); the value itself is passed
	 * unchanged to every m_DrawString call.
	 */
	int f_horizAlign;
	/**
	 * Output buffer reused on each render: m_OnRender2 overwrites it with the position or the
	 * camera-mapped position before any drawing.
	 */
	bb_avector2d_AVector2d f_theScreenPos;
	/**
	 * Effect flags tested bitwise in m_OnRender2; only the bits with values 1 and 2 are read
	 * there.
	 */
	int f_fx;
	int f_colorR;
	int f_colorG;
	int f_colorB;
	int f_shadowR;
	int f_shadowG;
	int f_shadowB;
	/**
	 * Shadow and emboss distances are stored unscaled; m_OnRender2 multiplies them by f_sFactor on
	 * every render.
	 */
	float f_shadowDistanceX;
	float f_shadowDistanceY;
	float f_embossDistanceX;
	float f_embossDistanceY;
	int f_embossR;
	int f_embossG;
	int f_embossB;
	/**
	 * Passed to each m_DrawString call; nothing in this class assigns it after the constructor, so
	 * here it stays 0.0.
	 */
	float f_rotation;
	/**
	 * Only zeroes fields: f_thisFont, f_position and f_theScreenPos stay null, so the label cannot
	 * be positioned or drawn until g_new(theFont) runs.
	 */
	public bb_label_Label()
	{
		super();
		this.f_text = "";
		this.f_geometryIsValid = false;
		this.f_sFactor = (float)0.0;
		this.f_thisFont = null;
		this.f_position = null;
		this.f_horizAlign = 0;
		this.f_theScreenPos = null;
		this.f_fx = 0;
		this.f_colorR = 0;
		this.f_colorG = 0;
		this.f_colorB = 0;
		this.f_shadowR = 0;
		this.f_shadowG = 0;
		this.f_shadowB = 0;
		this.f_shadowDistanceX = (float)0.0;
		this.f_shadowDistanceY = (float)0.0;
		this.f_embossDistanceX = (float)0.0;
		this.f_embossDistanceY = (float)0.0;
		this.f_embossR = 0;
		this.f_embossG = 0;
		this.f_embossB = 0;
		this.f_rotation = (float)0.0;
	}
	/**
	 * Rebuilds f_positionBox from the font metrics, scale and position, but only while
	 * f_geometryIsValid is false; a valid box is kept unchanged, so any change to size or place
	 * must clear the flag first, as m__recomputeGeometry does.
	 */
	public void m__syncGeometry()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<34>";
		// Every exit, including this early one, calls popErr to balance the pushErr at entry; any
		// added return must do the same.
		if(this.f_geometryIsValid != false){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<35>";
		// The box stores half-extents: a text width of 40 at scale 1.5 gives hwidth 1.5 * 40 / 2 =
		// 30, and a font height of 20 gives hheight 15; f_thisFont must be non-null here.
		this.f_positionBox.f_hwidth = this.f_sFactor * (float)this.f_thisFont.m_TextWidth(this.f_text) / (float)2.0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<36>";
		this.f_positionBox.f_hheight = this.f_sFactor * (float)this.f_thisFont.m_FontHeight() / (float)2.0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<37>";
		// The box starts centered on the position, and alignment then shifts its center by one
		// half-width.
		this.f_positionBox.f_x = this.f_position.f_x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<38>";
		this.f_positionBox.f_y = this.f_position.f_y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<39>";
		// With a negative align, position x 100 and hwidth 30, the center moves to 70, so the box
		// spans 40 to 100 and the position is its right edge; a positive align moves it to 130,
		// spanning 100 to 160; zero leaves it centered.
		if(this.f_horizAlign < 0){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<39>";
			this.f_positionBox.f_x -= this.f_positionBox.f_hwidth;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<40>";
		if(this.f_horizAlign > 0){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<40>";
			this.f_positionBox.f_x += this.f_positionBox.f_hwidth;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<41>";
		this.f_geometryIsValid = true;
		bb_std_lang.popErr();
	}
	/**
	 * Clears the flag before syncing so the box is rebuilt even when it was already marked valid;
	 * calling m__syncGeometry alone would keep a stale box.
	 */
	public void m__recomputeGeometry()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<45>";
		this.f_geometryIsValid = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<46>";
		this.m__syncGeometry();
		bb_std_lang.popErr();
	}
	public void m_SetText(String t)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<147>";
		this.f_text = t;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<148>";
		this.m__recomputeGeometry();
		bb_std_lang.popErr();
	}
	/**
	 * Writes into the existing f_position vector rather than replacing it, so that vector must
	 * already exist from g_new(theFont).
	 */
	public void m_SetPosition(float x,float y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<140>";
		this.f_position.f_x = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<141>";
		this.f_position.f_y = y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<142>";
		this.m__recomputeGeometry();
		bb_std_lang.popErr();
	}
	public void m_SetScaleFactor(float f)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<129>";
		this.f_sFactor = f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<130>";
		this.m__recomputeGeometry();
		bb_std_lang.popErr();
	}
	/**
	 * Runs the parent init first, then sets the font, fresh zeroed position and screen vectors,
	 * scale 1.0, centered alignment, no effects and white text. The box is computed last because
	 * it reads the font, position and scale set just above. Returns this so calls can be chained.
	 */
	public bb_label_Label g_new(bb_afont_AFont theFont)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<50>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<51>";
		this.f_thisFont = theFont;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<52>";
		this.f_theScreenPos = (new bb_avector2d_AVector2d()).g_new2((float)0.0, (float)0.0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<53>";
		this.f_position = (new bb_avector2d_AVector2d()).g_new2((float)0.0, (float)0.0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<54>";
		this.f_sFactor = (float)1.0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<55>";
		this.f_horizAlign = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<56>";
		this.f_fx = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<58>";
		this.f_colorR = 255;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<59>";
		this.f_colorG = 255;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<60>";
		this.f_colorB = 255;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<62>";
		this.m__recomputeGeometry();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the parent init, leaving the font and both vectors null; setters that touch
	 * f_position, geometry rebuilds and renders dereference them, so those fields must be filled
	 * before such calls.
	 */
	public bb_label_Label g_new2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<12>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<12>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Leaves the geometry alone, since effects are drawn at offsets and never change the box.
	 */
	public void m_SetFX(int fx)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<70>";
		this.f_fx = fx;
		bb_std_lang.popErr();
	}
	/**
	 * Components are stored as given and converted to float only at draw time; nothing here clamps
	 * them.
	 */
	public void m_SetShadowColor(int r,int g,int b)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<89>";
		this.f_shadowR = r;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<90>";
		this.f_shadowG = g;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<91>";
		this.f_shadowB = b;
		bb_std_lang.popErr();
	}
	public float m_ScaleFactor()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<124>";
		bb_std_lang.popErr();
		return this.f_sFactor;
	}
	public void m_SetHorizontalAlign(int align)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<113>";
		this.f_horizAlign = align;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<114>";
		this.m__recomputeGeometry();
		bb_std_lang.popErr();
	}
	public void m_SetFontColor(int r,int g,int b)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<118>";
		this.f_colorR = r;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<119>";
		this.f_colorG = g;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<120>";
		this.f_colorB = b;
		bb_std_lang.popErr();
	}
	/**
	 * At draw time the distance is multiplied by f_sFactor and passed with 1.0 to bb_math_Max2,
	 * and that result is added to the screen position.
	 */
	public void m_SetShadowDistance(float x,float y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<96>";
		this.f_shadowDistanceX = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<97>";
		this.f_shadowDistanceY = y;
		bb_std_lang.popErr();
	}
	public void m_SetEmbossDistance(float x,float y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<102>";
		this.f_embossDistanceX = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<103>";
		this.f_embossDistanceY = y;
		bb_std_lang.popErr();
	}
	public void m_SetEmbossColor(int r,int g,int b)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<82>";
		this.f_embossR = r;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<83>";
		this.f_embossG = g;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<84>";
		this.f_embossB = b;
		bb_std_lang.popErr();
	}
	public String m_Text()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<153>";
		bb_std_lang.popErr();
		return this.f_text;
	}
	/**
	 * With no camera, the position is used directly as screen coordinates, with no geometry sync
	 * and no visibility test; with a camera, the box is synced, tested for visibility, and the
	 * position is mapped into f_theScreenPos.
	 */
	@Override
	public void m_OnRender2(bb_acamera_ACamera cam)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<159>";
		if(cam == null){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<160>";
			this.f_theScreenPos.f_x = this.f_position.f_x;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<161>";
			this.f_theScreenPos.f_y = this.f_position.f_y;
		}else{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<163>";
			this.m__syncGeometry();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<164>";
			// An invisible label returns before any SetColor or draw call, so the draw color is
			// left as it was.
			if(!cam.m_IsVisible(this.f_positionBox)){
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<165>";
			// The mapping writes into the reused f_theScreenPos instead of allocating a vector
			// each frame.
			cam.m_MapToScreen(this.f_position, this.f_theScreenPos);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<169>";
		// fx bit 2: emboss copy drawn up-left of the text
		if((this.f_fx & 2)!=0){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<170>";
			bb_graphics.bb_graphics_SetColor((float)this.f_embossR, (float)this.f_embossG, (float)this.f_embossB);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<171>";
			// The emboss offset is subtracted on both axes: an embossDistanceX of 2 at scale 1.5
			// hands 3.0 to bb_math_Max2, and that result is subtracted from the screen x.
			this.f_thisFont.m_DrawString(this.f_text, this.f_theScreenPos.f_x - bb_math.bb_math_Max2(this.f_embossDistanceX * this.f_sFactor, (float)1.0), this.f_theScreenPos.f_y - bb_math.bb_math_Max2(this.f_embossDistanceY * this.f_sFactor, (float)1.0), this.f_horizAlign, this.f_sFactor, this.f_rotation);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<174>";
		// fx bit 1: shadow copy drawn down-right of the text
		if((this.f_fx & 1)!=0){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<175>";
			bb_graphics.bb_graphics_SetColor((float)this.f_shadowR, (float)this.f_shadowG, (float)this.f_shadowB);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<176>";
			// The shadow offset is added on both axes, mirroring the emboss pass; shadow draws
			// after emboss and the main text draws last, on top of both.
			this.f_thisFont.m_DrawString(this.f_text, this.f_theScreenPos.f_x + bb_math.bb_math_Max2(this.f_shadowDistanceX * this.f_sFactor, (float)1.0), this.f_theScreenPos.f_y + bb_math.bb_math_Max2(this.f_shadowDistanceY * this.f_sFactor, (float)1.0), this.f_horizAlign, this.f_sFactor, this.f_rotation);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<179>";
		bb_graphics.bb_graphics_SetColor((float)this.f_colorR, (float)this.f_colorG, (float)this.f_colorB);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<180>";
		this.f_thisFont.m_DrawString(this.f_text, this.f_theScreenPos.f_x, this.f_theScreenPos.f_y, this.f_horizAlign, this.f_sFactor, this.f_rotation);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<182>";
		// Leaves the draw color at white after any drawn label, whatever colors the label used.
		bb_graphics.bb_graphics_SetColor((float)255.0, (float)255.0, (float)255.0);
		bb_std_lang.popErr();
	}
	public int m_HorizontalAlign()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/label.monkey<108>";
		bb_std_lang.popErr();
		return this.f_horizAlign;
	}
}
