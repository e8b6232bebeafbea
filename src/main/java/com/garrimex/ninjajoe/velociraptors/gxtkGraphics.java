package com.garrimex.ninjajoe.velociraptors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;

/**
 * The graphics device: draws with android.graphics.Canvas into an offscreen bitmap the size of
 * the game view, which the view then shows. Colour, alpha and scissor are read from
 * bb_graphics.bb_graphics_context at each drawing call; the matrix comes through SetMatrix.
 */
class gxtkGraphics{
	Bitmap bitmap;
	Canvas canvas;
	final Paint paint=new Paint();
	final Matrix matrix=new Matrix();
	gxtkGraphics(){
		paint.setFilterBitmap(true);
	}
	int Width(){
		return gxtkApp.view.getWidth();
	}
	int Height(){
		return gxtkApp.view.getHeight();
	}
	/**
	 * Returns null when the asset is missing or is not an image.
	 */
	gxtkSurface LoadSurface(String path){
		Bitmap t_bitmap=null;
		try{
			InputStream t_in=gxtkApp.activity.getAssets().open(path);
			try{
				t_bitmap=BitmapFactory.decodeStream(t_in);
			}finally{
				t_in.close();
			}
		}catch(IOException e){
			t_bitmap=null;
		}
		if(t_bitmap==null){
			Log.w("gxtkGraphics","Can't load image: "+path);
			return null;
		}
		return new gxtkSurface(t_bitmap);
	}
	void BeginRender(){
		int t_w=Width();
		int t_h=Height();
		if(bitmap==null || bitmap.getWidth()!=t_w || bitmap.getHeight()!=t_h){
			bitmap=Bitmap.createBitmap(t_w,t_h,Bitmap.Config.ARGB_8888);
			canvas=new Canvas(bitmap);
		}
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		matrix.setValues(new float[]{ix,jx,tx,iy,jy,ty,0.0f,0.0f,1.0f});
	}
	private void Begin(boolean t_transformed){
		GraphicsContext c=bb_graphics.bb_graphics_context;
		canvas.save();
		canvas.clipRect(c.scissorX,c.scissorY,c.scissorX+c.scissorWidth,c.scissorY+c.scissorHeight);
		if(t_transformed){
			canvas.concat(matrix);
		}
	}
	private Paint ShapePaint(Paint.Style t_style){
		GraphicsContext c=bb_graphics.bb_graphics_context;
		paint.setColorFilter(null);
		paint.setStyle(t_style);
		paint.setColor(Color.argb((int)(c.alpha*255.0f),(int)c.colorR,(int)c.colorG,(int)c.colorB));
		return paint;
	}
	/**
	 * Images are tinted by the current colour (white leaves them as they are) and faded by the
	 * current alpha.
	 */
	private Paint ImagePaint(){
		GraphicsContext c=bb_graphics.bb_graphics_context;
		int t_rgb=Color.rgb((int)c.colorR,(int)c.colorG,(int)c.colorB);
		paint.setColorFilter(t_rgb==Color.WHITE ? null : new LightingColorFilter(t_rgb,0));
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		paint.setAlpha((int)(c.alpha*255.0f));
		return paint;
	}
	void Cls(float r,float g,float b){
		Begin(false);
		canvas.drawColor(Color.rgb((int)r,(int)g,(int)b));
		canvas.restore();
	}
	void DrawRect(float x,float y,float w,float h){
		Begin(true);
		canvas.drawRect(x,y,x+w,y+h,ShapePaint(Paint.Style.FILL));
		canvas.restore();
	}
	void DrawLine(float x1,float y1,float x2,float y2){
		Begin(true);
		canvas.drawLine(x1,y1,x2,y2,ShapePaint(Paint.Style.STROKE));
		canvas.restore();
	}
	void DrawSurface(gxtkSurface surface,float x,float y){
		Begin(true);
		canvas.drawBitmap(surface.bitmap,x,y,ImagePaint());
		canvas.restore();
	}
	void DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){
		Begin(true);
		canvas.drawBitmap(surface.bitmap,new Rect(srcx,srcy,srcx+srcw,srcy+srch),new RectF(x,y,x+srcw,y+srch),ImagePaint());
		canvas.restore();
	}
}
