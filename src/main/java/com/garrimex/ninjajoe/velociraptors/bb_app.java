package com.garrimex.ninjajoe.velociraptors;

/**
 * The app module: time, update rate, saved state and text files, through the app device.
 */
class bb_app{
	static gxtkApp bb_app_device;
	/**
	 * Milliseconds since the app was created.
	 */
	public static int bb_app_Millisecs(){
		return bb_app_device.Millisecs();
	}
	/**
	 * Updates per second; 0 stops the updates.
	 */
	public static int bb_app_SetUpdateRate(int t_hertz){
		bb_app_device.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int bb_app_UpdateRate(){
		return bb_app_device.updateRate;
	}
	/**
	 * The string last given to SaveState, kept across runs; "" if there is none.
	 */
	public static String bb_app_LoadState(){
		return bb_app_device.LoadState();
	}
	public static int bb_app_SaveState(String t_state){
		bb_app_device.SaveState(t_state);
		return 0;
	}
	/**
	 * The text of a file from the app's assets, or "" when it is missing.
	 */
	public static String bb_app_LoadString(String t_path){
		return bb_app_device.LoadString(t_path);
	}
}
