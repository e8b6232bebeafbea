/*
 * Runs a text-entry box that covers the whole screen. m_StartInput sets displaying and turns on
 * the keyboard. After that, each m_OnUpdate3 takes at most one character from bb_input and passes
 * it to m_ParseKeyPress, which edits textString and ends input on Enter or Escape. While
 * displaying is true, m_OnRender2 draws the overlay, the title bar and the text. doInputFinished
 * trims the result, clears displaying and reports the outcome to evtHandler under this box's id.
 * Each method wraps its work in bb_std_lang.pushErr and popErr, and every early return pops first
 * so the stack stays balanced.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_auikeyboardinput_AUIKeyboardInput extends bb_adrawable_ADrawable{
	/**
	 * Gates both m_OnUpdate3 and m_OnRender2. Only m_StartInput sets it to true; Enter, Escape and
	 * doInputFinished set it back to false.
	 */
	boolean displaying=false;

	/**
	 * Time since the last character was appended, counted in the same units as the update delta.
	 * It drives how long a password's last character stays unmasked.
	 */
	int lastCharTimer=0;
	/**
	 * Time since the cursor last toggled. A key press resets it to 0 so the cursor stays solid
	 * while typing.
	 */
	int blinkingCounter=0;
	boolean cursorVisible=false;
	/**
	 * A value of 0 means no limit. A positive value caps both typing and the final result. A
	 * negative value blocks every typed character, because neither the ==0 test nor the length
	 * test can pass.
	 */
	int maxChars=0;
	/**
	 * When set, only digits can be typed, and finishing with empty text counts as a cancel.
	 */
	boolean numbersOnly=false;
	String textString="";
	/**
	 * When this is null, the box still closes, but nobody is told. Enter then also skips
	 * doInputFinished, so textString keeps whatever was typed.
	 */
	bb_auieventmanager_AUIEventManager evtHandler=null;
	/**
	 * Passed to evtHandler.m_HandleEvent so the handler can tell which input box raised the event.
	 */
	int id=0;
	/**
	 * Top-left corner of the text field. m_OnRender2 reads f_x and f_y from it unchecked, so it
	 * must be set by g_new before the box is shown.
	 */
	bb_avector2d_AVector2d margin=null;
	float width=0;
	float height=0;
	bb_afont_AFont font=null;
	/**
	 * Font scale used for both the title and the text. It is computed once in g_new.
	 */
	float scale=0;
	String title="";
	boolean isPassword=false;
	/**
	 * Finishes the input. It cuts txt down to maxChars, turns an empty numeric result into a
	 * cancel, and hides the box. It then stores the text and sends event 4, or clears the text and
	 * sends event 5 on cancel. The truncation still matters even though typing is capped, because
	 * m_StartInput can seed a longer initialValue.
	 */
	public void doInputFinished(String txt, boolean cancelled){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<61>";
		// With maxChars 5 and txt "abcdefg", the result is "abcde".
		if(maxChars>0 && txt.length()>maxChars){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<62>";
			txt=bb_std_lang.slice(txt, 0, maxChars);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<67>";
		// An empty result in numeric mode is treated as cancelled. The caller then sees event 5
		// and an empty textString instead of event 4 with "".
		if((numbersOnly) && txt.length()<1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<67>";
			cancelled=true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<69>";
		// Cleared before the handler is called. A handler that calls m_StartInput again therefore
		// reopens the box instead of having that undone afterwards.
		displaying=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<70>";
		// On cancel, m_GetText returns "" afterwards, whatever was typed.
		if(cancelled){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<71>";
			textString="";
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<72>";
			if(evtHandler!=null){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<72>";
				evtHandler.m_HandleEvent(id,5);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<74>";
			textString=txt;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<75>";
			if(evtHandler!=null){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<75>";
				evtHandler.m_HandleEvent(id,4);
			}
		}
		bb_std_lang.popErr();
	}
	// Tab, navigation keys, Insert and Delete produce no text
	public  boolean isIgnorableKey(int key){
		// Starts as true, so every matched key in the chain below leaves the result as ignorable.
		// Only the innermost else makes it false.
		boolean res=true;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<129>";
		if(key==9){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<129>";
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<130>";
			if(key==65569){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<130>";
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<131>";
				if(key==65570){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<131>";
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<132>";
					if(key==65571){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<132>";
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<133>";
						if(key==65572){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<133>";
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<134>";
							if(key==65573){
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<134>";
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<135>";
								if(key==65574){
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<135>";
								}else{
									bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<136>";
									if(key==65575){
										bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<136>";
									}else{
										bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<137>";
										if(key==65576){
											bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<137>";
										}else{
											bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<138>";
											if(key==65581){
												bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<138>";
											}else{
												bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<139>";
												if(key==127){
													bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<139>";
												}else{
													bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<141>";
													// In numeric mode, any key outside the character
													// codes '0' to '9' (48 to 57) is ignored. For
													// example, 'a' (97) returns true, and '7' (55)
													// returns false.
													if((numbersOnly) && (key<48 || key>57)){
														bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<141>";
													}else{
														bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<142>";
														res=false;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
		return res;
	}
	/**
	 * Applies one character code from bb_input.bb_input_GetChar. Escape cancels, Enter accepts,
	 * Backspace removes the last character, and any other printable, non-ignorable key is appended
	 * while there is room.
	 */
	public void m_ParseKeyPress(int key){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<337>";
		// A code of 0 means no key. It returns without touching the cursor state, so blinking
		// continues normally.
		if(key==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<342>";
		// Any real key makes the cursor solid and restarts its blink period.
		cursorVisible=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<343>";
		blinkingCounter=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<345>";
		int code=key;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<346>";
		// Escape (27) turns off the keyboard and finishes with an empty, cancelled result. Any
		// text typed so far is discarded.
		if(code==27){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<347>";
			bb_input.bb_input_DisableKeyboard();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<348>";
			doInputFinished("", true);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<350>";
			// Enter (13) turns off the keyboard and hides the box before finishing. The text is
			// reported only when a handler exists; without one, textString keeps the typed value.
			if(code==13){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<351>";
				bb_input.bb_input_DisableKeyboard();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<352>";
				displaying=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<353>";
				if(evtHandler!=null){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<354>";
					doInputFinished(textString, false);
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<357>";
				// Backspace (8) drops the last character by slicing to length minus one.
				if(code==8){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<358>";
					int txtLen=textString.length();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<359>";
					textString=bb_std_lang.slice(textString, 0, txtLen-1);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<362>";
					// Codes below 32 are control characters and are never appended. The length
					// test means a full field ignores extra keys rather than replacing text. With
					// maxChars 3 and "abc", a fourth key changes nothing.
					if(key>=32 && !isIgnorableKey(key) && (maxChars==0 || textString.length()<maxChars)){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<363>";
						textString=textString+String.valueOf((char)(key));
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<364>";
						// Only an appended character restarts this timer. Backspace does not, so a
						// password's new last character is masked right away.
						lastCharTimer=0;
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate3(int delta, bb_ascene_AScene scene, bb_alayer_ALayer layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<377>";
		if(!displaying){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<381>";
		// Only one character is taken per update, so fast typing is spread over later frames.
		int ch=bb_input.bb_input_GetChar();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<382>";
		if(ch==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<384>";
			lastCharTimer+=delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<385>";
			blinkingCounter+=delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<386>";
			// The cursor toggles every time 300 units build up. With a delta of 16 per frame, that
			// is about every 19th idle frame.
			if(blinkingCounter>=300){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<387>";
				cursorVisible=!cursorVisible;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<388>";
				blinkingCounter=0;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<391>";
			m_ParseKeyPress(ch);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Returns one '*' for each character. When allButTheLast is set, the final character stays
	 * readable instead. For example, "abc" gives "***", or "**c" with the flag. An empty string
	 * gives "" either way, because txtLen becomes -1 and the guard below skips the charAt.
	 */
	public static  String maskString(String str, boolean allButTheLast){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<404>";
		String res="";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<405>";
		int txtLen=str.length();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<407>";
		// Leaves the last character out of the masking loop, so that its real character can be
		// appended after it.
		if(allButTheLast){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<407>";
			txtLen-=1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<408>";
		for(int i=0;i<(txtLen);i=i+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<409>";
			res+="*";
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<411>";
		// The >= 0 guard is what protects charAt on an empty string when allButTheLast is set.
		if(allButTheLast && txtLen>=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<411>";
			res+=String.valueOf((char)(str.charAt(txtLen)));
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<413>";
		bb_std_lang.popErr();
		return res;
	}
	/**
	 * Returns the text as it should be shown. Plain fields return textString unchanged. Password
	 * fields are fully masked, except that during live input the last character stays visible
	 * until lastCharTimer reaches 300.
	 */
	public String getVisibleText(boolean asSeenInLiveInput){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<217>";
		if(!isPassword){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<217>";
			bb_std_lang.popErr();
			return textString;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<219>";
			// While typing, the last character stays readable for a short time
			boolean show=!(lastCharTimer<300 && asSeenInLiveInput);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<220>";
			// !show is true only when live and lastCharTimer is under 300. For example, "abc"
			// typed 120 units ago, shown live, gives "**c"; after 300 units it gives "***".
			String masked=maskString(textString, !show);
			bb_std_lang.popErr();
			return masked;
		}
	}
	@Override
	public void m_OnRender2( bb_acamera_ACamera cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<280>";
		if(!displaying){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<284>";
		// Alpha and the scissor are saved here and restored at the end, so later drawing is not
		// left half-transparent or clipped. Color is not saved; it is left as white.
		float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<285>";
		float[] oldScissors=bb_graphics.bb_graphics_GetScissor();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<287>";
		// Draws a half-transparent white wash over the whole device to dim the scene behind the
		// box.
		bb_graphics.bb_graphics_SetAlpha(0.5f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<288>";
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<289>";
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, (float)(GameMain.m_deviceWidth()), (float)(GameMain.m_deviceHeight()));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<291>";
		// The frame around the text field is padded by a quarter of the horizontal margin on every
		// side. With margin.f_x 30, the padding is 7.5.
		float addMargin=margin.f_x/4.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<293>";
		bb_graphics.bb_graphics_SetColor(64.0f, 64.0f, 64.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<294>";
		// Draws a dark grey padded box, still at alpha 0.5, before alpha goes back to 1 for the
		// black outline.
		bb_graphics.bb_graphics_DrawRect(margin.f_x-addMargin, margin.f_y-addMargin, width+2.0f*addMargin, height+2.0f*addMargin);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<295>";
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<298>";
		bb_graphics.bb_graphics_SetColor(0.0f, 0.0f, 0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<299>";
		// These four lines trace the padded box's edges clockwise: top, right, bottom, left.
		bb_graphics.bb_graphics_DrawLine(margin.f_x-addMargin, margin.f_y-addMargin, margin.f_x+width+addMargin, margin.f_y-addMargin);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<300>";
		bb_graphics.bb_graphics_DrawLine(margin.f_x+width+addMargin, margin.f_y-addMargin, margin.f_x+width+addMargin, margin.f_y+height+addMargin);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<301>";
		bb_graphics.bb_graphics_DrawLine(margin.f_x+width+addMargin, margin.f_y+height+addMargin, margin.f_x-addMargin, margin.f_y+height+addMargin);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<302>";
		bb_graphics.bb_graphics_DrawLine(margin.f_x-addMargin, margin.f_y+height+addMargin, margin.f_x-addMargin, margin.f_y-addMargin);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<305>";
		// The title bar is one scaled font line tall. g_new sets margin.f_y to at least 1.25 of
		// this, so the bar sits above the text frame.
		float titleHeight=font.m_FontHeight()*scale;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<306>";
		// Drawn in black, because the color is still the outline color at this point.
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, (float)(GameMain.m_deviceWidth()), titleHeight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<307>";
		bb_graphics.bb_graphics_SetColor(192.0f, 192.0f, 192.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<308>";
		// The title is placed at the field's left margin, vertically at the middle of the title
		// bar.
		font.m_DrawString(title, margin.f_x, titleHeight/2.0f, 1, scale, 0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<309>";
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<313>";
		String printableText=getVisibleText(true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<314>";
		// The width includes a trailing "_" even when the cursor is hidden. The scroll offset
		// therefore stays the same while the cursor blinks, and the text does not jump.
		float textWidth=font.m_TextWidth(printableText+"_")*scale;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<315>";
		// A negative displacement slides the text left so its end stays in view, and the scissor
		// below clips whatever runs past the left edge. With width 400 and textWidth 460, the
		// string starts 60 units left of margin.f_x. Text that fits stays left-aligned.
		float displacement=width-textWidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<316>";
		if(displacement>0.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<316>";
			displacement=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<318>";
		String text=printableText;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<319>";
		// The cursor is drawn as an underscore after the text, only during the visible half of the
		// blink.
		if(cursorVisible){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<319>";
			text+="_";
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<321>";
		// Clips drawing to the unpadded text field, so text slid left by displacement is cut off
		// at the field's left edge.
		bb_graphics.bb_graphics_SetScissor(margin.f_x, margin.f_y, width, height);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<322>";
		font.m_DrawString(text, margin.f_x+displacement, margin.f_y+height/2.0f, 1, scale, 0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<323>";
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<326>";
		// Restores the alpha and scissor saved at the start, using the four values returned by
		// bb_graphics_GetScissor in order.
		bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<327>";
		bb_graphics.bb_graphics_SetScissor(oldScissors[0], oldScissors[1], oldScissors[2], oldScissors[3]);
		bb_std_lang.popErr();
	}
	/**
	 * Reports whether the box is currently open. The return value is simply the displaying flag.
	 */
	public boolean m_OnDisplay(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<250>";
		bb_std_lang.popErr();
		return displaying;
	}
	/**
	 * m_OnRender2 dereferences margin and font, and only this g_new sets them, so an instance built
	 * with g_new2 must not be shown. This also resets numbersOnly to false.
	 */
	public bb_auikeyboardinput_AUIKeyboardInput g_new( bb_auieventmanager_AUIEventManager evtManager, int oid, bb_afont_AFont theFont){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<103>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<104>";
		evtHandler=evtManager;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<105>";
		id=oid;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<106>";
		font=theFont;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<107>";
		// Sizes the text so one line is at most an eighth of the screen height, and never scales
		// it up. With a device height of 480 and a font height of 80: 480/8 = 60, and 60/80 gives
		// a scale of 0.75. Note that deviceHeight/8 is integer division.
		scale=bb_math.bb_math_Min2((float)(GameMain.m_deviceHeight()/8)/font.m_FontHeight(), 1.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<109>";
		// x is one sixteenth of the screen height. y is at least one eighth of the screen height,
		// and is pushed lower when 1.25 scaled lines need more room. With the numbers above: x =
		// 30 and y = max(60, 75) = 75.
		margin=new bb_avector2d_AVector2d().g_new2(GameMain.m_deviceHeight()/16, bb_math.bb_math_Max2(GameMain.m_deviceHeight()/8.0f, 1.25f*font.m_FontHeight()*scale));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<110>";
		// The field spans the device width minus the margin on both sides. For example, 800 - 2*30
		// = 740.
		width=(float)(GameMain.m_deviceWidth())-margin.f_x*2.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<111>";
		// The field is exactly one scaled line tall, so the scissor in m_OnRender2 clips to a
		// single line.
		height=font.m_FontHeight()*scale;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<112>";
		displaying=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<113>";
		numbersOnly=false;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialization. margin, font and the layout values stay unset.
	 */
	public bb_auikeyboardinput_AUIKeyboardInput g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<34>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<34>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Takes effect on the next typed key and on doInputFinished. Text already stored is not cut
	 * here.
	 */
	public void m_SetMaxChars( int limit){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<152>";
		maxChars=limit;
		bb_std_lang.popErr();
	}
	/**
	 * Opens the box. It resets the cursor and the password reveal timer, then enables the
	 * keyboard, so the next m_OnUpdate3 starts reading keys. blinkingCounter is not reset, so the
	 * first blink can come early.
	 */
	public void m_StartInput( String initialValue, String title){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<231>";
		displaying=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<235>";
		// The initial value is not checked against maxChars or numbersOnly. Those rules are
		// applied only when input finishes.
		textString=initialValue;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<236>";
		this.title=title;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<237>";
		cursorVisible=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<238>";
		lastCharTimer=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<239>";
		bb_input.bb_input_EnableKeyboard();
		bb_std_lang.popErr();
	}
	/**
	 * Holds the accepted text after event 4, "" after a cancel, and the text being typed while the
	 * box is open.
	 */
	public String m_GetText(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/auikeyboardinput.monkey<260>";
		bb_std_lang.popErr();
		return textString;
	}
}
