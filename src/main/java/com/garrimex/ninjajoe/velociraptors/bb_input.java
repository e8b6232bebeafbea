package com.garrimex.ninjajoe.velociraptors;

/**
 * The input module. Button 0 is the first finger on the screen.
 */
class bb_input{
	static gxtkInput bb_input_device;
	public static int bb_input_MouseHit(int t_button){
		return t_button>=0 && t_button<32 ? bb_input_device.touchHit[t_button] : 0;
	}
	public static int bb_input_MouseDown(int t_button){
		return t_button>=0 && t_button<32 ? bb_input_device.touchDown[t_button] : 0;
	}
	public static float bb_input_MouseX(){
		return bb_input_device.touchX[0];
	}
	public static float bb_input_MouseY(){
		return bb_input_device.touchY[0];
	}
	public static int bb_input_KeyHit(int t_key){
		return bb_input_device.KeyHit(t_key);
	}
	/**
	 * Only joystick unit 0 exists; its button 6 is Android's back key.
	 */
	public static int bb_input_JoyHit(int t_button,int t_unit){
		return t_unit==0 && t_button>=0 && t_button<32 ? bb_input_device.joyHit[t_button] : 0;
	}
	/**
	 * Shows the soft keyboard; until DisableKeyboard, typed characters queue for GetChar.
	 */
	public static int bb_input_EnableKeyboard(){
		bb_input_device.SetKeyboardEnabled(true);
		return 0;
	}
	public static int bb_input_DisableKeyboard(){
		bb_input_device.SetKeyboardEnabled(false);
		return 0;
	}
	/**
	 * The next typed character (27 back, 13 enter, 8 delete), or 0 when none is waiting.
	 */
	public static int bb_input_GetChar(){
		return bb_input_device.GetChar();
	}
}
