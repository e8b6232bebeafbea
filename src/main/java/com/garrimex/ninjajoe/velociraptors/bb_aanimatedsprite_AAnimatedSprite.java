/*
 * Adds named frame sequences and timed playback to a sprite. AddSequence copies an int array of
 * frame indices into an IntStack, stored by name in f_sequences. PlaySequence picks a sequence and
 * a start position and shows that frame at once. On each update while playing, OnUpdate3 calls
 * NextSequenceFrame once f_mbf milliseconds of clock time have passed. NextSequenceFrame either
 * stops on the last frame or wraps to the start, and calls the OnEndOfSequence hook in both cases.
 * g_new and g_new2 run m_Init2 after the base constructor, while g_new3 runs only the base
 * constructor.
 */
package com.garrimex.ninjajoe.velociraptors;

// Animated sprite handling
class bb_aanimatedsprite_AAnimatedSprite extends bb_asprite_ASprite{
	
	/**
	 * Sequence name to an IntStack of sprite frame indices, filled by AddSequence and read on
	 * every frame change.
	 */
	bb_map_StringMap4 f_sequences=null;
	// milliseconds between frames
	int f_mbf=0;
	String f_currentSequence="";
	/**
	 * A position within the current sequence, not a sprite frame: for sequence {4,5,6}, position 1
	 * shows frame 5.
	 */
	int f_currentSequenceFrame=0;
	/**
	 * Set from PlaySequence's forcePlay and cleared when a non-looped sequence reaches its end.
	 */
	boolean f_playing=false;
	// -1 until the first update while playing
	int f_timeLastFrame=0;
	
	/**
	 * Resets all playback state and creates an empty sequence map, so it must run before
	 * AddSequence or PlaySequence.
	 */
	public void m_Init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<28>";
		f_sequences=(new bb_map_StringMap4()).g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<29>";
		f_mbf=10;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<30>";
		f_currentSequence="";
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<31>";
		f_currentSequenceFrame=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<32>";
		f_playing=false;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<33>";
		f_timeLastFrame=-1;
		bb_std_lang.popErr();
	}
	
	@Override
	public bb_aanimatedsprite_AAnimatedSprite g_new(String img, int sw, int sh, int xspacing, int yspacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<44>";
		super.g_new(img,sw,sh,xspacing,yspacing);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<45>";
		m_Init2();
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public bb_aanimatedsprite_AAnimatedSprite g_new2(bb_graphics_Image img, int sw, int sh, int xspacing, int yspacing){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<53>";
		super.g_new2(img,sw,sh,xspacing,yspacing);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<54>";
		m_Init2();
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public bb_aanimatedsprite_AAnimatedSprite g_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<13>";
		super.g_new3();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<13>";
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Copies the values one by one into a new stack, so later changes to the caller's array do not
	 * affect the stored sequence; an empty array stores an empty stack.
	 */
	public void m_AddSequence(String name, int[] sequence){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<73>";
		bb_stack_IntStack sequenceStack=(new bb_stack_IntStack()).g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<74>";
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<74>";
		int[] frames=sequence; 
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<74>";
		int i=0; 
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<74>";
		while(i<bb_std_lang.arrayLength(frames)){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<74>";
			int frame=frames[i]; 
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<74>";
			i=i+1;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<75>";
			sequenceStack.m_Push(frame);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<77>";
		f_sequences.m_Set5(name,sequenceStack);
		bb_std_lang.popErr();
	}
	
	public void m_SetFPS(int fps){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<86>";
		// Zero or negative fps is treated as 1, which avoids dividing by zero and gives one frame
		// per 1000 ms.
		if(fps<=0){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<86>";
			fps=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<87>";
		// Integer division: fps above 1000 gives 0, so every timed update advances a frame.
		f_mbf=1000/fps;
		bb_std_lang.popErr();
	}
	
	/**
	 * With forcePlay false, the frame is shown but timed playback does not start.
	 */
	public void m_PlaySequence(String name, int frame, boolean forcePlay){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<118>";
		f_currentSequence=name;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<119>";
		f_playing=forcePlay;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<120>";
		f_currentSequenceFrame=frame;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<121>";
		m_SetCurrentFrame(f_sequences.m_Get(f_currentSequence).m_Get2(f_currentSequenceFrame));
		bb_std_lang.popErr();
	}
	
	/**
	 * Starts the named sequence at position 0.
	 */
	public void m_PlaySequence2(String name, boolean forcePlay){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<107>";
		m_PlaySequence(name,0,forcePlay);
		bb_std_lang.popErr();
	}
	
	public String m_CurrentSequence(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<63>";
		bb_std_lang.popErr();
		return f_currentSequence;
	}
	
	public int m_SequenceFrameIndex(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<131>";
		bb_std_lang.popErr();
		return f_currentSequenceFrame;
	}
	
	/**
	 * Empty hook, called when a sequence stops or wraps, for subclasses to override.
	 */
	public void m_OnEndOfSequence(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	
	public void m_NextSequenceFrame(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<140>";
		if(!f_looped){
			
			// With f_looped false and a length of 3, position 2 stops playback and returns without
			// changing the frame, so the last frame stays shown.
			if(f_currentSequenceFrame>=f_sequences.m_Get(f_currentSequence).m_Length()-1){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<141>";
				f_playing=false;
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<142>";
				m_OnEndOfSequence();
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<146>";
		f_currentSequenceFrame+=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<147>";
		// When looping with length 3, position 2 becomes 3, wraps to 0, calls the hook and shows
		// frame 0.
		if(f_currentSequenceFrame>=f_sequences.m_Get(f_currentSequence).m_Length()){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<148>";
			f_currentSequenceFrame=0;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<149>";
			m_OnEndOfSequence();
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<151>";
		m_SetCurrentFrame(f_sequences.m_Get(f_currentSequence).m_Get2(f_currentSequenceFrame));
		bb_std_lang.popErr();
	}
	
	@Override
	public void m_OnUpdate3(int delta,bb_ascene_AScene scene, bb_alayer_ALayer layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<161>";
		super.m_OnUpdate3(delta,scene,layer);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<163>";
		if(f_playing){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<164>";
			// The first playing update only records the time, so the first advance comes at least
			// f_mbf later.
			if(f_timeLastFrame==-1){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<165>";
				f_timeLastFrame=bb_app.bb_app_Millisecs();
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<167>";
				// At most one frame advances per update: with f_mbf 33 and updates every 50 ms,
				// frames change every 50 ms.
				if(bb_app.bb_app_Millisecs()-f_timeLastFrame>=f_mbf){
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<168>";
					m_NextSequenceFrame();
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aanimatedsprite.monkey<169>";
					// Resets to the current time, so any time beyond f_mbf is dropped.
					f_timeLastFrame=bb_app.bb_app_Millisecs();
				}
			}
		}
		bb_std_lang.popErr();
	}
}
