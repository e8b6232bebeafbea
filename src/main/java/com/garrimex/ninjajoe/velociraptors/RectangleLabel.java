/*
 * Draws a filled bar of a given width and thickness, turned about an origin point, with a text
 * label placed along it. init(txt, w) creates the origin and must run before setOrigin or render.
 * The setters only store colours and the origin. render draws the bar under a pushed, rotated
 * matrix, pops it, and then rotates the text anchor by hand, because the text is drawn after the
 * matrix is gone.
 */
package com.garrimex.ninjajoe.velociraptors;

class RectangleLabel
{
	String text;
	float width;
	bb_avector2d_AVector2d origin;
	float textScale;
	float textAlpha;

	/**
	 * Height of the bar, and also twice the text's offset across the bar; the constructor leaves
	 * it at 0.
	 */
	float thickness;
	int bgColorR;
	int bgColorG;
	int bgColorB;
	/**
	 * Passed straight to DrawString as the font's alignment mode.
	 */
	int textAlignment;
	/**
	 * Distance along the bar from the origin, before rotation, where the text is anchored.
	 */
	float textAnchorX;
	int txtColorR;
	int txtColorG;
	int txtColorB;
	/**
	 * Degrees; used both for the bar's rotation and for placing and turning the text.
	 */
	float angle;
	public RectangleLabel()
	{
		text ="";
		width =(0.0f);
		origin =(null);
		textScale =(0.0f);
		textAlpha =(0.0f);
		thickness =(0.0f);
		bgColorR =(0);
		bgColorG =(0);
		bgColorB =(0);
		textAlignment =(0);
		textAnchorX =(0.0f);
		txtColorR =(0);
		txtColorG =(0);
		txtColorB =(0);
		angle =(0.0f);
	}

	/**
	 * The only method here that creates origin; init() leaves it null, so setOrigin and render
	 * need this one first.
	 */
	public RectangleLabel init(String txt /**:String*/, float w /**:Float*/ )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<32>";
		this.text =(txt);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<33>";
		this.width =(w);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<34>";
		this.origin =(new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f));
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<35>";
		this.textScale =(1.0f);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<36>";
		this.textAlpha =(1.0f);
bb_std_lang.popErr();return this;
	}
	public RectangleLabel init()
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<16>";
bb_std_lang.popErr();return this;
	}
	public void setOrigin(float x /**:Float*/, float y /**:Float*/ )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<40>";
		origin.f_x=x;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<41>";
		origin.f_y=y;
bb_std_lang.popErr();
	}
	public void setTextColor(int r /**:Int*/, int g /**:Int*/, int b /**:Int*/ )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<45>";
		this.txtColorR =(r);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<46>";
		this.txtColorG =(g);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<47>";
		this.txtColorB =(b);
bb_std_lang.popErr();
	}
	public void setBgColor(int r /**:Int*/, int g /**:Int*/, int b /**:Int*/ )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<51>";
		this.bgColorR =(r);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<52>";
		this.bgColorG =(g);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<53>";
		this.bgColorB =(b);
bb_std_lang.popErr();
	}
	public float width()
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<57>";
bb_std_lang.popErr();return this.width;
	}
	public void render()
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<61>";
		// The caller's alpha is saved to restore at the end, because the bar is drawn at full
		// alpha and the text at textAlpha.
		float oldAlpha =(bb_graphics.bb_graphics_GetAlpha());
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<62>";
		// The push and pop keep the translation and rotation limited to the bar.
		bb_graphics.bb_graphics_PushMatrix();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<63>";
		bb_graphics.bb_graphics_Translate(this.origin.f_x, this.origin.f_y);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<64>";
		bb_graphics.bb_graphics_Rotate(this.angle);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<65>";
		bb_graphics.bb_graphics_SetColor(this.bgColorR, this.bgColorG, this.bgColorB);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<66>";
		bb_graphics.bb_graphics_SetAlpha(1.0f);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<67>";
		// The bar runs from the origin: width along it and thickness across, turned by angle.
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, this.width, this.thickness);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<68>";
		bb_graphics.bb_graphics_PopMatrix();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<71>";
		float anchorX =(this.textAnchorX);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<72>";
		float anchorY =(this.thickness / 2.0f);
		// rotate the text anchor by the label's angle around the origin
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<73>";
		// Rotates (textAnchorX, thickness/2) by -angle degrees. For example, angle 90, anchor x
		// 100 and thickness 20 give tx = 0*100 - (-1)*10 = 10 and ty = 0*10 + (-1)*100 = -100, so
		// the text sits at origin + (10, -100).
		float tx =(((float)Math.cos(-(this.angle) * bb_std_lang.D2R)) * anchorX - ((float)Math.sin(-(this.angle) * bb_std_lang.D2R)) * anchorY);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<74>";
		float ty =(((float)Math.cos(-(this.angle) * bb_std_lang.D2R)) * anchorY + ((float)Math.sin(-(this.angle) * bb_std_lang.D2R)) * anchorX);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<75>";
		float textAngle =(this.angle);
		// keep the text from being drawn upside down
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<76>";
		// Reduces angles of 180 or more by half a turn. For example, 200 becomes 20, so the text
		// faces the reader while the bar keeps its full turn.
		if (textAngle >= 180.0f)
		{
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<76>";
			textAngle -= 180.0f;
		}
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<78>";
		bb_graphics.bb_graphics_SetColor(this.txtColorR, this.txtColorG, this.txtColorB);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<79>";
		bb_graphics.bb_graphics_SetAlpha(this.textAlpha);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<80>";
		// The text is drawn with the standard font at the rotated anchor, with the angle negated
		// as in the anchor maths.
		bb_sessiondata_SessionData.g_standardFont.m_DrawString(this.text, this.origin.f_x + tx, this.origin.f_y + ty, this.textAlignment, this.textScale, -textAngle);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<81>";
		// The colour is reset to white rather than to the caller's colour; only alpha gets back
		// its saved value.
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<82>";
		bb_graphics.bb_graphics_SetAlpha(oldAlpha);
bb_std_lang.popErr();
	}
}
