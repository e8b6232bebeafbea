package com.garrimex.ninjajoe.velociraptors;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayDeque;

/**
 * The input device, fed by the game view's touches and keys. A press counts as a hit until the
 * end of the next update, so every check made during that update sees it, and later ones don't.
 * Android's back key is the game's key 27 and joystick button 6 of unit 0.
 */
class gxtkInput{
	final int[] touchDown=new int[32];
	final int[] touchHit=new int[32];
	final float[] touchX=new float[32];
	final float[] touchY=new float[32];
	final int[] keyHit=new int[256];
	final int[] joyHit=new int[32];
	boolean keyboardEnabled;
	final ArrayDeque<Integer> chars=new ArrayDeque<Integer>();

	void OnTouchEvent(MotionEvent e){
		int t_action=e.getActionMasked();
		int t_index=e.getActionIndex();
		for(int i=0;i<e.getPointerCount();i++){
			int t_id=e.getPointerId(i);
			if(t_id<32){
				touchX[t_id]=e.getX(i);
				touchY[t_id]=e.getY(i);
			}
		}
		int t_id=e.getPointerId(t_index);
		if(t_id>=32){
			return;
		}
		if(t_action==MotionEvent.ACTION_DOWN || t_action==MotionEvent.ACTION_POINTER_DOWN){
			touchDown[t_id]=1;
			touchHit[t_id]+=1;
		}else if(t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_POINTER_UP){
			touchDown[t_id]=0;
		}else if(t_action==MotionEvent.ACTION_CANCEL){
			for(int i=0;i<32;i++){
				touchDown[i]=0;
			}
		}
	}
	/**
	 * The game's code for an Android key, or 0 for keys the game doesn't use.
	 */
	static int KeyCode(int keyCode){
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_ESCAPE:
			return 27;
		case KeyEvent.KEYCODE_ENTER:
			return 13;
		case KeyEvent.KEYCODE_DEL:
			return 8;
		case KeyEvent.KEYCODE_SPACE:
			return 32;
		}
		return 0;
	}
	/**
	 * Returns whether the key was taken by the game.
	 */
	boolean OnKeyDown(int keyCode,KeyEvent e){
		int t_key=KeyCode(keyCode);
		if(keyboardEnabled){
			int t_char=t_key!=0 ? t_key : e.getUnicodeChar();
			if(t_char!=0){
				chars.add(t_char);
			}
		}
		if(t_key==0){
			return false;
		}
		if(e.getRepeatCount()==0){
			keyHit[t_key]+=1;
			if(t_key==27){
				joyHit[6]+=1;
			}
		}
		return true;
	}
	/**
	 * The game takes the release of the keys it takes the press of.
	 */
	boolean OnKeyUp(int keyCode){
		return KeyCode(keyCode)!=0;
	}
	/**
	 * Text the soft keyboard sends as one event.
	 */
	boolean OnKeyMultiple(KeyEvent e){
		String t_text=e.getCharacters();
		if(t_text==null || !keyboardEnabled){
			return false;
		}
		for(int i=0;i<t_text.length();i++){
			chars.add((int)t_text.charAt(i));
		}
		return true;
	}
	/**
	 * Called by the app driver after each update.
	 */
	void PostUpdate(){
		java.util.Arrays.fill(touchHit,0);
		java.util.Arrays.fill(keyHit,0);
		java.util.Arrays.fill(joyHit,0);
	}
	int KeyHit(int key){
		return key>=0 && key<256 ? keyHit[key] : 0;
	}
	void SetKeyboardEnabled(boolean enabled){
		keyboardEnabled=enabled;
		chars.clear();
		InputMethodManager t_imm=(InputMethodManager)gxtkApp.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(enabled){
			gxtkApp.view.requestFocus();
			t_imm.showSoftInput(gxtkApp.view,0);
		}else{
			t_imm.hideSoftInputFromWindow(gxtkApp.view.getWindowToken(),0);
		}
	}
	int GetChar(){
		Integer t_char=chars.poll();
		return t_char==null ? 0 : t_char;
	}
}
