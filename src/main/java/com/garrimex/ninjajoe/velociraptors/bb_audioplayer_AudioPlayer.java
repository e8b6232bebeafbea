/*
 * Wraps the audio layer in static state for sound effects and background music. g_Init must run
 * first: it creates the effect cache, reads the saved mute flags, sets channel and music volumes,
 * and preloads every effect. Effects are cached by base name with ".wav" appended, and music names
 * get "_80.mp3" appended. g_PauseSound and g_ResumeSound share a flag, so a resume only restarts
 * music that was playing at the pause. The mute and unmute calls update and save the flag unless
 * startup is true.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_audioplayer_AudioPlayer extends Object{
	static boolean g_mutedBgMusic=false;//channel music mute status
	static boolean g_mutedFx=false;//channel fx mute status
	static bb_map_StringMap5 g_fxMap;
	static String g_fxFormat;
	static String g_musicFormat;
	static String g_currentBgMusic;//music currently playing

	/**
	 * Set only when g_PauseSound finds music state 1, and cleared by g_ResumeSound.
	 */
	static boolean g_musicWasPlayingWhenPaused=false;

	public static void g_ResumeSound(){
		if(g_musicWasPlayingWhenPaused){
			bb_audio.bb_audio_ResumeMusic();
		}
		// Cleared after use, so a second resume call does nothing.
		g_musicWasPlayingWhenPaused=false;
	}
	public static void g_PauseSound(){
		// Reset first, so pausing while music is stopped leaves no stale true.
		g_musicWasPlayingWhenPaused=false;
		//1 = music is playing
		if(bb_audio.bb_audio_MusicState()==1){
			g_musicWasPlayingWhenPaused=true;
			bb_audio.bb_audio_PauseMusic();
		}
	}

	public static void g_Init(){
		// Must come before any g_LoadFx or g_PlayFx call, because both read this map.
		g_fxMap=new bb_map_StringMap5().g_new();//init sound map
		g_musicWasPlayingWhenPaused=false;
		g_mutedBgMusic=bb_userdata_UserData.g_GetMusicMuted();
		g_mutedFx=bb_userdata_UserData.g_GetFxMuted();

		//stops all channels
		g_StopFxs();
		//mute or not mute music channel
		if(g_mutedBgMusic){
			bb_audio.bb_audio_SetMusicVolume(0.0F);
		}else{
			bb_audio.bb_audio_SetMusicVolume(1.0F);
		}

		//and fx
		if(g_mutedFx){
			g_SetFxVolume(0.0F);
		}else{
			g_SetFxVolume(1.0F);
		}

		// Suffixes are set before the loads below, so "jump1" loads "jump1.wav" and music "x"
		// plays "x_80.mp3".
		g_fxFormat=".wav";

		g_musicFormat="_80.mp3";


		//load all sounds

		//globals
		g_LoadFx("thunder");

		//ninja joe
		g_LoadFx("jump1");
		g_LoadFx("jump2");
		g_LoadFx("jump3");
		g_LoadFx("jump4");
		g_LoadFx("dashground1");
		g_LoadFx("dashair1");
		g_LoadFx("dash_down");
		g_LoadFx("slide1");
		g_LoadFx("falling_rock");
		g_LoadFx("rock_floor");
		g_LoadFx("one_raptor");
		g_LoadFx("rock_breaks");
		g_LoadFx("raptor_stampede");
		g_LoadFx("coin");
		g_LoadFx("crumbling");
		g_LoadFx("torch");
		g_LoadFx("winstage");
		g_LoadFx("rewind");

		//bosses
		//boss 1
		g_LoadFx("boss1_lost");
		g_LoadFx("boss1_rockthrow1");
		g_LoadFx("boss1_rockthrow2");
		g_LoadFx("boss1_wing1");
		g_LoadFx("boss1_wing2");
		//boss 2
		g_LoadFx("boss2_lost");
		g_LoadFx("boss2_jump");
		g_LoadFx("boss2_slide");
		g_LoadFx("boss2_landing");
		//boss 3
		g_LoadFx("boss3_raptor");
		g_LoadFx("boss3_rockthrow");
		g_LoadFx("boss3_hit1");
		g_LoadFx("boss3_hit2");
		g_LoadFx("boss3_lost");

	}
	public static bb_audio_Sound g_LoadFx(String filePath){
		// A null result means the name is not cached yet. A failed load stores null, so the next
		// call tries loading again.
		bb_audio_Sound loadedFx=g_fxMap.m_Get(filePath);
		if(loadedFx==null){//sound wasnt previously loaded > load and store
			loadedFx=bb_audio.bb_audio_LoadSound(filePath+g_fxFormat);
			g_fxMap.m_Set7(filePath, loadedFx);
		}
		return loadedFx;
	}
	//play Fx, CH_0 or CH_1 channels, and Fx are looped or not
	public static void g_PlayFx(String fxName, int channel, boolean loop){
		int chId=channel;
		int loopedNum=0;//true=1, false=0
		bb_audio_Sound fxSound=g_LoadFx(fxName);
		if(fxSound==null){
			return;
		}
		if(loop){
			loopedNum=1;
		}

		// Clamps the channel, so -1 becomes 0 and 5 becomes 1. Only channels 0 and 1 are
		// reachable.
		if(chId<0){
			chId=0;
		}
		if(chId>=2){
			chId=1;
		}
		bb_audio.bb_audio_PlaySound(fxSound, chId, loopedNum);
	}
	//play current screen music
	public static void g_PlayBGMusic(String musicName, boolean loop){
		int loopedNum=0;
		if(loop){
			loopedNum=1;
		}

		//play music
		g_currentBgMusic=musicName;//set current music
		bb_audio.bb_audio_PlayMusic(musicName+g_musicFormat, loopedNum);

	}
	public static void g_StopFxs(){
		// Covers channels 0 through 2 inclusive, which is three channels.
		for(int k=0;k<=2;k++){
			bb_audio.bb_audio_StopChannel(k);
		}
	}
	public static void g_StopBGMusic(){
		// An empty name marks no music, so any non-empty name passed to g_PlayBGMusicIfNot will
		// then start.
		g_currentBgMusic="";
		bb_audio.bb_audio_StopMusic();
	}
	public static void g_PlayBGMusicIfNot(String musicName, boolean loop){
		int loopedNum=0;
		if(loop){
			loopedNum=1;
		}
		// When the names are equal, PlayMusic is not called again and the current track is left as
		// it is.
		if(g_currentBgMusic.compareTo(musicName)==0){
			//music already playing
		}else{
			g_currentBgMusic=musicName;
			bb_audio.bb_audio_PlayMusic(musicName+g_musicFormat, loopedNum);
		}

	}
	//set volume of all fx channels, clamped to 0..1
	public static void g_SetFxVolume(float volume){
		// For example, 1.5 becomes 1 and -0.2 becomes 0.
		if(volume>1){
			volume=1;
		}
		if(volume<0){
			volume=0;
		}
		for(int k=0;k<=2;k++){
			bb_audio.bb_audio_SetChannelVolume(k, volume);
		}
	}

	public static void g_MuteFx(boolean startup){
		// With startup true, only the channel volumes change. The flag and the saved setting keep
		// their values.
		if(!startup){
			g_mutedFx=true;
			bb_userdata_UserData.g_SaveFxMuted(true);
		}
		//mute all fxs channels
		for(int k=0;k<=2;k++){
			bb_audio.bb_audio_SetChannelVolume(k, 0);
		}
	}
	public static void g_UnmuteFx(boolean startup){
		if(!startup){
			g_mutedFx=false;
			bb_userdata_UserData.g_SaveFxMuted(false);
		}


		//set up all fxs channels
		for(int k=0;k<=2;k++){
			bb_audio.bb_audio_SetChannelVolume(k, 1);
		}
	}
	public static void g_MuteBgMusic(boolean startup){
		if(!startup){
			g_mutedBgMusic=true;
			bb_userdata_UserData.g_SaveMusicMuted(true);
		}
		bb_audio.bb_audio_SetMusicVolume(0);
	}
	public static void g_UnmuteBgMusic(boolean startup){
		if(!startup){
			g_mutedBgMusic=false;
			bb_userdata_UserData.g_SaveMusicMuted(false);
		}
				
		bb_audio.bb_audio_SetMusicVolume(1);
	}
}
