package com.garrimex.ninjajoe.velociraptors;

/**
 * A sound effect loaded by bb_audio.bb_audio_LoadSound: its id in the audio device's SoundPool.
 */
class bb_audio_Sound{
	int f_sample;
	public bb_audio_Sound g_new(int t_sample){
		f_sample=t_sample;
		return this;
	}
}
