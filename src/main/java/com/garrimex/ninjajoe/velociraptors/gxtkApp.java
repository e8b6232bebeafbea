package com.garrimex.ninjajoe.velociraptors;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app device: drives one bb_app_App on the main thread. Once the game view has a size, it
 * calls m_OnCreate, then at each tick of the update rate m_OnUpdate and m_OnRender (drawn
 * offscreen, then shown by the view); it calls m_OnSuspend and m_OnResume when the host activity
 * pauses and resumes. With an update rate of 0 no ticks run. An error with an empty message
 * in m_OnUpdate ends the program: the ticks stop and the activity finishes.
 */
class gxtkApp implements Runnable{
	/**
	 * The host: the activity and the game view, set by it before the game starts.
	 */
	static Activity activity;
	static View view;
	final bb_app_App app;
	final Handler handler=new Handler(Looper.getMainLooper());
	final long startMillis=SystemClock.uptimeMillis();
	int updateRate;
	double nextTick;
	boolean started;
	boolean created;
	boolean suspended;
	gxtkApp(bb_app_App app){
		this.app=app;
	}
	/**
	 * Called by the host once the game's app exists.
	 */
	void Start(){
		started=true;
		handler.post(this);
	}
	@Override
	public void run(){
		long t_now=SystemClock.uptimeMillis();
		boolean t_create=!created;
		if(t_create){
			if(view.getWidth()==0 || view.getHeight()==0){
				handler.postDelayed(this,10);
				return;
			}
			created=true;
			nextTick=t_now;
		}
		// The next tick is due one period after this one, or now if that time has passed. A
		// SetUpdateRate during the calls below sets it anew.
		if(updateRate!=0){
			nextTick+=1000.0/updateRate;
			if(nextTick<t_now){
				nextTick=t_now;
			}
		}
		if(t_create){
			app.m_OnCreate();
		}
		if(updateRate!=0){
			try{
				app.m_OnUpdate();
			}catch(bb_std_lang.Exit e){
				Stop();
				activity.finish();
				return;
			}
			bb_input.bb_input_device.PostUpdate();
		}
		bb_graphics.bb_graphics_BeginRender();
		app.m_OnRender();
		bb_graphics.bb_graphics_EndRender();
		view.invalidate();
		Post();
	}
	void Post(){
		handler.removeCallbacks(this);
		if(updateRate!=0 && created && !suspended && started){
			handler.postAtTime(this,(long)nextTick);
		}
	}
	void SetUpdateRate(int hertz){
		updateRate=hertz;
		if(hertz!=0){
			nextTick=SystemClock.uptimeMillis()+1000.0/hertz;
		}
		Post();
	}
	void Suspend(){
		if(!started || suspended){
			return;
		}
		suspended=true;
		handler.removeCallbacks(this);
		if(created){
			app.m_OnSuspend();
		}
	}
	void Resume(){
		if(!suspended){
			return;
		}
		suspended=false;
		if(created){
			app.m_OnResume();
		}
		nextTick=SystemClock.uptimeMillis();
		handler.post(this);
	}
	void Stop(){
		started=false;
		handler.removeCallbacks(this);
	}
	int Millisecs(){
		return (int)(SystemClock.uptimeMillis()-startMillis);
	}
	String LoadState(){
		return activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).getString("state","");
	}
	void SaveState(String state){
		activity.getSharedPreferences("gamestate",Context.MODE_PRIVATE).edit().putString("state",state).commit();
	}
	/**
	 * The text of an asset in UTF-8, or "" when there is no such file.
	 */
	String LoadString(String path){
		try{
			InputStream t_in=activity.getAssets().open(path);
			try{
				ByteArrayOutputStream t_out=new ByteArrayOutputStream();
				byte[] t_buf=new byte[4096];
				int t_n;
				while((t_n=t_in.read(t_buf))>0){
					t_out.write(t_buf,0,t_n);
				}
				return t_out.toString("UTF-8");
			}finally{
				t_in.close();
			}
		}catch(IOException e){
			return "";
		}
	}
}
