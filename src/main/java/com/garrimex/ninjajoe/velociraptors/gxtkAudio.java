package com.garrimex.ninjajoe.velociraptors;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import java.io.IOException;

/**
 * The audio device: effects on a SoundPool, one stream per channel, and music on a MediaPlayer,
 * all read from the app's assets.
 */
class gxtkAudio{
	static final int CHANNELS=32;
	final SoundPool pool;
	final int[] channelStream=new int[CHANNELS];
	final float[] channelVolume=new float[CHANNELS];
	MediaPlayer music;
	boolean musicPaused;
	float musicVolume=1.0f;
	gxtkAudio(){
		pool=new SoundPool.Builder().setMaxStreams(CHANNELS).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
		java.util.Arrays.fill(channelVolume,1.0f);
	}
	/**
	 * Returns the SoundPool id, or 0 when the asset can't be opened.
	 */
	int LoadSample(String path){
		try(AssetFileDescriptor t_fd=gxtkApp.activity.getAssets().openFd(path)){
			return pool.load(t_fd,1);
		}catch(IOException e){
			Log.w("gxtkAudio","Can't load sound: "+path);
			return 0;
		}
	}
	void PlaySample(int sample,int channel,int flags){
		StopChannel(channel);
		float t_volume=channelVolume[channel];
		channelStream[channel]=pool.play(sample,t_volume,t_volume,1,(flags&1)!=0 ? -1 : 0,1.0f);
	}
	void StopChannel(int channel){
		if(channelStream[channel]!=0){
			pool.stop(channelStream[channel]);
			channelStream[channel]=0;
		}
	}
	void SetVolume(int channel,float volume){
		channelVolume[channel]=volume;
		if(channelStream[channel]!=0){
			pool.setVolume(channelStream[channel],volume,volume);
		}
	}
	/**
	 * Stops the music playing before; when the file can't be played, no music plays.
	 */
	void PlayMusic(String path,int flags){
		StopMusic();
		MediaPlayer t_player=new MediaPlayer();
		try{
			try(AssetFileDescriptor t_fd=gxtkApp.activity.getAssets().openFd(path)){
				t_player.setDataSource(t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength());
			}
			t_player.setLooping((flags&1)!=0);
			t_player.setVolume(musicVolume,musicVolume);
			t_player.prepare();
			t_player.start();
			music=t_player;
		}catch(IOException|RuntimeException e){
			Log.w("gxtkAudio","Can't play music: "+path+" ("+e+")");
			t_player.release();
		}
	}
	void StopMusic(){
		if(music!=null){
			music.stop();
			music.release();
			music=null;
		}
		musicPaused=false;
	}
	void PauseMusic(){
		if(music!=null && music.isPlaying()){
			music.pause();
			musicPaused=true;
		}
	}
	void ResumeMusic(){
		if(musicPaused){
			music.start();
			musicPaused=false;
		}
	}
	/**
	 * 1 while music plays, 0 when it is stopped, paused or has ended.
	 */
	int MusicState(){
		return music!=null && music.isPlaying() ? 1 : 0;
	}
	void SetMusicVolume(float volume){
		musicVolume=volume;
		if(music!=null){
			music.setVolume(volume,volume);
		}
	}
}
