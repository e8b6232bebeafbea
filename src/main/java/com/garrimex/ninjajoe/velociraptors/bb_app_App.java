package com.garrimex.ninjajoe.velociraptors;

/**
 * The base of the game's app. g_new makes the devices and registers the app with the app
 * device, which then calls the m_On* methods (see gxtkApp); each does nothing here.
 */
class bb_app_App{
	public bb_app_App g_new(){
		bb_graphics.bb_graphics_device=new gxtkGraphics();
		bb_input.bb_input_device=new gxtkInput();
		bb_audio.bb_audio_device=new gxtkAudio();
		bb_app.bb_app_device=new gxtkApp(this);
		return this;
	}
	public int m_OnCreate(){
		return 0;
	}
	public int m_OnUpdate(){
		return 0;
	}
	public int m_OnRender(){
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
}
