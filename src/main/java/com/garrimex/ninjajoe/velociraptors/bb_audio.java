/*
 * Forwards sound, channel and music calls to one shared gxtkAudio device, which bb_app_App.g_new
 * creates, so that constructor must run before any call here. Loaded samples are wrapped in
 * bb_audio_Sound objects whose sample id PlaySound passes back to the device. Every other method
 * returns 0.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * The audio module. Channels are numbered from 0; flag 1 loops a sound or the music.
 */
class bb_audio{
	static gxtkAudio bb_audio_device;
	/**
	 * Returns null when the file can't be loaded.
	 */
	public static bb_audio_Sound bb_audio_LoadSound(String t_path){
		int t_sample=bb_audio_device.LoadSample(t_path);
		// A sample id of 0 is treated as a failed load.
		if(t_sample==0){
			return null;
		}
		return new bb_audio_Sound().g_new(t_sample);
	}
	public static int bb_audio_PlaySound(bb_audio_Sound t_sound,int t_channel,int t_flags){
		// The sound must not be null, so check LoadSound's result before playing it.
		bb_audio_device.PlaySample(t_sound.f_sample,t_channel,t_flags);
		return 0;
	}
	public static int bb_audio_StopChannel(int t_channel){
		bb_audio_device.StopChannel(t_channel);
		return 0;
	}
	public static int bb_audio_SetChannelVolume(int t_channel,float t_volume){
		bb_audio_device.SetVolume(t_channel,t_volume);
		return 0;
	}
	public static int bb_audio_PlayMusic(String t_path,int t_flags){
		bb_audio_device.PlayMusic(t_path,t_flags);
		return 0;
	}
	public static int bb_audio_StopMusic(){
		bb_audio_device.StopMusic();
		return 0;
	}
	public static int bb_audio_PauseMusic(){
		bb_audio_device.PauseMusic();
		return 0;
	}
	public static int bb_audio_ResumeMusic(){
		bb_audio_device.ResumeMusic();
		return 0;
	}
	/**
	 * 1 while music plays, otherwise 0.
	 */
	public static int bb_audio_MusicState(){
		return bb_audio_device.MusicState();
	}
	public static int bb_audio_SetMusicVolume(float t_volume){
		bb_audio_device.SetMusicVolume(t_volume);
		return 0;
	}
}
