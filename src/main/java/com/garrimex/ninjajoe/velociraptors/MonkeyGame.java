package com.garrimex.ninjajoe.velociraptors;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The launcher activity. It shows R.layout.main, whose view monkeyview is the game view, sets
 * up the game (GameMain.m_init, then GameMain.m_main, which creates the app) and starts the
 * app's device, which runs the app from then on; pausing and resuming the activity suspend and
 * resume the app.
 */
public class MonkeyGame extends Activity{
	static Activity activity;
	static GameView view;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity=this;
		setContentView(R.layout.main);
		view=(GameView)findViewById(R.id.monkeyview);
		view.requestFocus();
		gxtkApp.activity=this;
		gxtkApp.view=view;
		GameMain.m_init();
		GameMain.m_main();
		bb_app.bb_app_device.Start();
	}
	@Override
	protected void onPause(){
		super.onPause();
		bb_app.bb_app_device.Suspend();
	}
	@Override
	protected void onResume(){
		super.onResume();
		bb_app.bb_app_device.Resume();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		bb_app.bb_app_device.Stop();
	}

	/**
	 * The game view: shows the frame the app last drew and passes touches and keys to the input
	 * device.
	 */
	public static class GameView extends View{
		public GameView(Context context,AttributeSet attrs){
			super(context,attrs);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		@Override
		protected void onDraw(Canvas canvas){
			gxtkGraphics t_device=bb_graphics.bb_graphics_device;
			Bitmap t_frame=t_device!=null ? t_device.bitmap : null;
			if(t_frame!=null){
				canvas.drawBitmap(t_frame,0.0f,0.0f,null);
			}
		}
		@Override
		public boolean onTouchEvent(MotionEvent event){
			if(bb_input.bb_input_device!=null){
				bb_input.bb_input_device.OnTouchEvent(event);
			}
			return true;
		}
		@Override
		public boolean onKeyDown(int keyCode,KeyEvent event){
			if(bb_input.bb_input_device!=null && bb_input.bb_input_device.OnKeyDown(keyCode,event)){
				return true;
			}
			return super.onKeyDown(keyCode,event);
		}
		@Override
		public boolean onKeyUp(int keyCode,KeyEvent event){
			if(bb_input.bb_input_device!=null && bb_input.bb_input_device.OnKeyUp(keyCode)){
				return true;
			}
			return super.onKeyUp(keyCode,event);
		}
		@Override
		public boolean onKeyMultiple(int keyCode,int repeatCount,KeyEvent event){
			if(bb_input.bb_input_device!=null && bb_input.bb_input_device.OnKeyMultiple(event)){
				return true;
			}
			return super.onKeyMultiple(keyCode,repeatCount,event);
		}
		/**
		 * The soft keyboard's text arrives as key events.
		 */
		@Override
		public InputConnection onCreateInputConnection(EditorInfo outAttrs){
			outAttrs.inputType=InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
			outAttrs.imeOptions=EditorInfo.IME_FLAG_NO_EXTRACT_UI;
			return new BaseInputConnection(this,false);
		}
	}
}
