/*
 * Keeps a 2D camera as a view rectangle centred on a world point, moves it toward a target while
 * clamping to optional world limits, and converts points between world, camera and screen space.
 * Movement goes through m_SetViewX and m_SetViewY, which apply the limits and floor unclamped
 * positions. m_Follow and m_StraightFollow report whether that clamped, floored position changed.
 * A shake effect shares state between m_OnRender and m_OnUpdate2: render saves the unshaken centre
 * and offsets the view, and the next update restores it and flips the offset, so the two must
 * alternate each frame. Methods that read f_view or the vectors need g_new to have run first.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_acamera_ACamera
{
	bb_acamera_ACamera() {
	}
	/**
	 * Centre at f_x,f_y with half sizes f_hwidth and f_hheight, as every position and mapping
	 * method reads it; the shake offset is added to it directly during render.
	 */
	bb_arectangle_ARectangle f_view=null;
	/**
	 * Screen offset of the view: added by m_MapToScreen and subtracted by m_MapToWorld; nothing in
	 * this class sets it after construction, so it stays 0,0 here.
	 */
	bb_avector2d_AVector2d f_dest=null;
	/**
	 * World bounds the view edges must stay inside while f_hasLimits is set; written only by
	 * m_SetCameraLimits.
	 */
	bb_avector2d_AVector2d f_rangeMin=null;
	bb_avector2d_AVector2d f_rangeMax=null;
	// 0 = no effect, 1 = shake
	int f_currentEffect=0;
	/**
	 * Per-axis shake offset set by m_Shake; m_OnUpdate2 flips each sign at random, so the view
	 * jumps to either side of its centre.
	 */
	bb_avector2d_AVector2d f_shakeMagnitude=null;
	/**
	 * Unshaken centre saved before the offset is applied, so the next update can put the view
	 * back.
	 */
	bb_avector2d_AVector2d f_shakeLastCameraPos=null;
	boolean f_isEffectPaused=false;
	boolean f_hasLimits=false;
	/**
	 * Millisecs when shaking started; m_ResumeEffect moves it forward by the paused time.
	 */
	int f_shakeStartTime=0;
	int f_shakeDuration=0;
	/**
	 * Effect to restore on resume; f_timePause holds the Millisecs reading taken at the pause.
	 */
	int f_pausedEffect=0;
	int f_timePause=0;
	/**
	 * Only clears the flag and leaves the stored range in place; clamping stops from the next
	 * m_SetViewX or m_SetViewY call.
	 */
	public void m_UnsetCameraLimits(){
		// Each method brackets its body with pushErr and popErr; early returns call popErr
		// themselves, so the two stay paired on every path.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<196>";
		this.f_hasLimits=false;
		bb_std_lang.popErr();
	}
	/**
	 * Every argument passed to the rectangle is a size halved by integer division, so an odd size
	 * such as 481 yields 240. Returns this so construction can chain.
	 */
	public bb_acamera_ACamera g_new(int viewWidth, int viewHeight){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<61>";
		this.f_view=new bb_arectangle_ARectangle().g_new2(viewWidth/2, viewHeight/2, viewWidth/2, viewHeight/2);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<62>";
		this.f_dest=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<64>";
		this.f_rangeMin=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<65>";
		this.f_rangeMax=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<67>";
		this.f_currentEffect=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<68>";
		this.f_shakeMagnitude=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<69>";
		this.f_shakeLastCameraPos=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<70>";
		this.f_isEffectPaused=false;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<72>";
		// Starts without limits, so positions are only floored until m_SetCameraLimits is called.
		this.m_UnsetCameraLimits();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Leaves every object field null; calling a position or mapping method on an instance built
	 * only this way throws NullPointerException.
	 */
	public bb_acamera_ACamera g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<27>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Clamps using the half width, so the view's left edge can't go below rangeMin.f_x and its
	 * right edge can't go past rangeMax.f_x. Example: rangeMin.f_x 0, f_hwidth 240, value 100
	 * gives 100-240<0, so the centre becomes 240. A clamped result is stored as computed; only the
	 * unclamped path floors, so 250.7 becomes 250.
	 */
	public void m_SetViewX(float value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<84>";
		if(this.f_hasLimits){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<85>";
			// The minimum check runs first, so if the range is narrower than the view, the
			// left-edge clamp wins.
			if(value-this.f_view.f_hwidth<this.f_rangeMin.f_x){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<86>";
				this.f_view.f_x=this.f_rangeMin.f_x+this.f_view.f_hwidth;
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<88>";
			if(value+this.f_view.f_hwidth>this.f_rangeMax.f_x){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<89>";
				this.f_view.f_x=this.f_rangeMax.f_x-this.f_view.f_hwidth;
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<93>";
		this.f_view.f_x=(float)(Math.floor(value));
		bb_std_lang.popErr();
	}
	/**
	 * Same rule as m_SetViewX on the vertical axis, using the half height. Example: rangeMax.f_y
	 * 600, f_hheight 160, value 500 gives 660>600, so the centre becomes 440.
	 */
	public void m_SetViewY(float value){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<106>";
		if(this.f_hasLimits){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<107>";
			if(value-this.f_view.f_hheight<this.f_rangeMin.f_y){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<108>";
				this.f_view.f_y=this.f_rangeMin.f_y+this.f_view.f_hheight;
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<110>";
			if(value+this.f_view.f_hheight>this.f_rangeMax.f_y){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<111>";
				this.f_view.f_y=this.f_rangeMax.f_y-this.f_view.f_hheight;
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<115>";
		this.f_view.f_y=(float)(Math.floor(value));
		bb_std_lang.popErr();
	}
	/**
	 * Restores the saved centre first, then either ends the shake or flips each magnitude sign
	 * when its draw from 0 to 100 falls below 70. Any move made between m_OnRender and this call
	 * is overwritten by the restore.
	 */
	public void m_OnUpdate2(int delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<381>";
		if(this.f_currentEffect==1){
			// Undo the shake offset applied in m_OnRender
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<382>";
			this.f_view.f_x=this.f_shakeLastCameraPos.f_x;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<383>";
			this.f_view.f_y=this.f_shakeLastCameraPos.f_y;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<384>";
			// Example: a shake started at 1000 with duration 500 ends on a call at 1500; the view
			// was already restored above, so it stops unshaken.
			if(bb_app.bb_app_Millisecs()-this.f_shakeStartTime>=this.f_shakeDuration){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<385>";
				this.f_currentEffect=0;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<387>";
				if(bb_random.bb_random_Rnd2(0.0f,100.0f)<70.0f){
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<387>";
					this.f_shakeMagnitude.f_x=this.f_shakeMagnitude.f_x*-1;
				}
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<388>";
				if(bb_random.bb_random_Rnd2(0.0f,100.0f)<70.0f){
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<388>";
					this.f_shakeMagnitude.f_y=this.f_shakeMagnitude.f_y*-1;
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Saves the centre before offsetting it, so the position set by update and follow code this
	 * frame is the one m_OnUpdate2 restores next.
	 */
	public void m_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<398>";
		if(this.f_currentEffect==1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<399>";
			this.f_shakeLastCameraPos.f_x=this.f_view.f_x;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<400>";
			this.f_shakeLastCameraPos.f_y=this.f_view.f_y;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<401>";
			bb_avector2d_AVector2d.g_Add(this.f_view, this.f_shakeMagnitude);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Tests the current view, including any shake offset applied at render, against rect with
	 * g_SatCollisionTest, and returns that result unchanged.
	 */
	public boolean m_IsVisible(bb_arectangle_ARectangle rect){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<274>";
		boolean t_=bb_arectangle_ARectangle.g_SatCollisionTest(this.f_view, rect);
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Subtracts the view's left or top edge, flooring the centre first, adds f_dest, and floors
	 * the sum. Example: view.f_x 300, f_hwidth 240, f_dest.f_x 0 and world x 100 give
	 * 100-(300-240)=40. Writes into and returns destObject, so callers can reuse one object.
	 */
	public bb_aobject2d_AObject2d m_MapToScreen(bb_aobject2d_AObject2d worldCoords, bb_aobject2d_AObject2d destObject){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<230>";
		destObject.f_x=(float)(Math.floor(worldCoords.f_x-((float)(Math.floor(this.f_view.f_x))-this.f_view.f_hwidth)+this.f_dest.f_x));
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<231>";
		destObject.f_y=(float)(Math.floor(worldCoords.f_y-((float)(Math.floor(this.f_view.f_y))-this.f_view.f_hheight)+this.f_dest.f_y));
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<232>";
		bb_std_lang.popErr();
		return destObject;
	}
	/**
	 * Sets the scissor to the whole device area from 0,0, the same region g_RestoreFullScreenClip
	 * sets; the view rectangle isn't read.
	 */
	public void m_ClipToCamera(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<206>";
		bb_graphics.bb_graphics_SetScissor(0.0f,0.0f,(float)(bb_graphics.bb_graphics_DeviceWidth()),(float)(bb_graphics.bb_graphics_DeviceHeight()));
		bb_std_lang.popErr();
	}
	public static void g_RestoreFullScreenClip(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<215>";
		bb_graphics.bb_graphics_SetScissor(0.0f,0.0f,(float)(bb_graphics.bb_graphics_DeviceWidth()),(float)(bb_graphics.bb_graphics_DeviceHeight()));
		bb_std_lang.popErr();
	}
	/**
	 * Reverses m_MapToScreen without flooring: screen x 40 with view.f_x 300, f_hwidth 240 and
	 * f_dest.f_x 0 gives 40+60=100.
	 */
	public bb_aobject2d_AObject2d m_MapToWorld(bb_aobject2d_AObject2d screenCoords, bb_aobject2d_AObject2d destObject){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<261>";
		destObject.f_x=screenCoords.f_x-this.f_dest.f_x+(this.f_view.f_x-this.f_view.f_hwidth);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<262>";
		destObject.f_y=screenCoords.f_y-this.f_dest.f_y+(this.f_view.f_y-this.f_view.f_hheight);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<263>";
		bb_std_lang.popErr();
		return destObject;
	}
	/**
	 * Moves each axis on its own toward obj by v times the gap, capped at maxDelta. When that step
	 * is below minDelta it becomes min(gap, minDelta), so small gaps close exactly instead of
	 * shrinking forever. Example with v 0.1, maxDelta 8, minDelta 1: gap 50 steps 5, gap 200 steps
	 * 8, gap 4 steps 1, gap 0.5 steps 0.5.
	 */
	public boolean m_Follow(bb_aobject2d_AObject2d obj, float v, float maxDelta, float minDelta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<295>";
		float deltaX=obj.f_x-this.f_view.f_x;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<296>";
		float deltaY=obj.f_y-this.f_view.f_y;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<297>";
		float dispX=bb_math.bb_math_Min2(bb_math.bb_math_Abs2(deltaX)*v,maxDelta);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<298>";
		float dispY=bb_math.bb_math_Min2(bb_math.bb_math_Abs2(deltaY)*v,maxDelta);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<300>";
		if(bb_math.bb_math_Abs2(dispX)<minDelta){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<300>";
			dispX=bb_math.bb_math_Min2(bb_math.bb_math_Abs2(deltaX),minDelta);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<301>";
		if(bb_math.bb_math_Abs2(dispY)<minDelta){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<301>";
			dispY=bb_math.bb_math_Min2(bb_math.bb_math_Abs2(deltaY),minDelta);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<303>";
		float lastCamPosX=this.f_view.f_x;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<304>";
		float lastCamPosY=this.f_view.f_y;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<306>";
		// Sgn2 supplies the direction because the steps are magnitudes. The setters then clamp and
		// floor, so a fractional step such as 100+0.5 can floor back to 100.
		this.m_SetViewX(this.f_view.f_x+bb_math.bb_math_Sgn2(deltaX)*dispX);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<307>";
		this.m_SetViewY(this.f_view.f_y+bb_math.bb_math_Sgn2(deltaY)*dispY);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<309>";
		// The comparison runs after clamping and flooring, so false can mean the camera sits on a
		// limit, is on target, or had its step floored away.
		if(this.f_view.f_x==lastCamPosX && this.f_view.f_y==lastCamPosY){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<309>";
			bb_std_lang.popErr();
			return false;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<310>";
			bb_std_lang.popErr();
			return true;
		}
	}
	/**
	 * Returns the centre, not the left edge; between m_OnRender and m_OnUpdate2 it includes the
	 * shake offset.
	 */
	public float m_ViewX(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<125>";
		bb_std_lang.popErr();
		return this.f_view.f_x;
	}
	/**
	 * Setting f_currentEffect to 0 makes both m_OnUpdate2 and m_OnRender skip the shake until
	 * m_ResumeEffect restores the saved effect.
	 */
	public void m_PauseEffect(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<359>";
		this.f_pausedEffect=this.f_currentEffect;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<360>";
		this.f_isEffectPaused=true;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<361>";
		this.f_currentEffect=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<362>";
		this.f_timePause=bb_app.bb_app_Millisecs();
		bb_std_lang.popErr();
	}
	public float m_ViewY(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<135>";
		bb_std_lang.popErr();
		return this.f_view.f_y;
	}
	/**
	 * Example: shake started at 1000, paused at 1200 and resumed at 1700; the start becomes 1500,
	 * so 200 ms count as elapsed, the same as at the pause.
	 */
	public void m_ResumeEffect(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<366>";
		this.f_isEffectPaused=false;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<367>";
		// Shift the start time so the paused interval doesn't count towards the duration
		this.f_shakeStartTime+=bb_app.bb_app_Millisecs()-this.f_timePause;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<368>";
		this.f_currentEffect=this.f_pausedEffect;
		bb_std_lang.popErr();
	}
	public float m_ViewHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<155>";
		float t_=this.f_view.f_hheight*2.0f;
		bb_std_lang.popErr();
		return t_;
	}
	public float m_ViewWidth(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<145>";
		float t_=this.f_view.f_hwidth*2.0f;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * width and height are the exact offset applied on render, not a range, so the view alternates
	 * at that distance on each axis. Saving the centre here lets m_OnUpdate2 restore a valid
	 * position even if it runs before the first render. Calling again restarts the timer and sets
	 * the shake running even if it was paused.
	 */
	public void m_Shake(int width, int height, int duration){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<348>";
		this.f_shakeMagnitude.f_x=(float)(width);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<349>";
		this.f_shakeMagnitude.f_y=(float)(height);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<350>";
		this.f_shakeDuration=duration;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<351>";
		this.f_shakeStartTime=bb_app.bb_app_Millisecs();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<352>";
		this.f_shakeLastCameraPos.f_x=this.f_view.f_x;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<353>";
		this.f_shakeLastCameraPos.f_y=this.f_view.f_y;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<354>";
		this.f_currentEffect=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<355>";
		this.f_isEffectPaused=false;
		bb_std_lang.popErr();
	}
	/**
	 * Moves along the straight line to obj. The step comes from the Euclidean distance under the
	 * same v, maxDelta and minDelta rules as m_Follow, then splits across the axes in proportion
	 * to each gap. Example: gaps 30 and 40 give distance 50; with v 0.1 the step is 5, split as 3
	 * and 4.
	 */
	public boolean m_StraightFollow(bb_aobject2d_AObject2d obj, float v, float maxDelta, float minDelta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<321>";
		float deltaX=obj.f_x-this.f_view.f_x;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<322>";
		float deltaY=obj.f_y-this.f_view.f_y;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<323>";
		float dist=(float)(Math.sqrt(deltaX*deltaX+deltaY*deltaY));
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<324>";
		float disp=bb_math.bb_math_Min2(bb_math.bb_math_Abs2(dist)*v,maxDelta);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<326>";
		if(bb_math.bb_math_Abs2(disp)<minDelta){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<326>";
			disp=bb_math.bb_math_Min2(bb_math.bb_math_Abs2(dist),minDelta);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<327>";
		// A zero distance would divide by zero below, so this case returns false without moving.
		if(dist!=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<328>";
			float newDeltaX=disp*deltaX/dist;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<329>";
			float newDeltaY=disp*deltaY/dist;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<331>";
			float lastCamPosX=this.f_view.f_x;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<332>";
			float lastCamPosY=this.f_view.f_y;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<334>";
			this.m_SetViewX(this.f_view.f_x+newDeltaX);
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<335>";
			this.m_SetViewY(this.f_view.f_y+newDeltaY);
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<337>";
			if(this.f_view.f_x==lastCamPosX && this.f_view.f_y==lastCamPosY){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<337>";
				bb_std_lang.popErr();
				return false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<338>";
				bb_std_lang.popErr();
				return true;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<340>";
			bb_std_lang.popErr();
			return false;
		}
	}
	/**
	 * Stores the bounds and turns clamping on but doesn't move the view; the current position is
	 * corrected only by the next m_SetViewX or m_SetViewY call.
	 */
	public void m_SetCameraLimits(float _xMin, float _yMin, float _xMax, float _yMax){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<184>";
		this.f_rangeMin.f_x=_xMin;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<185>";
		this.f_rangeMin.f_y=_yMin;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<186>";
		this.f_rangeMax.f_x=_xMax;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<187>";
		this.f_rangeMax.f_y=_yMax;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<188>";
		this.f_hasLimits=true;
		bb_std_lang.popErr();
	}
	/**
	 * Gives the offset from the view's top-left corner, unfloored and without f_dest: world 100
	 * with view.f_x 300 and f_hwidth 240 gives 40.
	 */
	public bb_aobject2d_AObject2d m_MapToCamera(bb_aobject2d_AObject2d worldCoords, bb_aobject2d_AObject2d destObject){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<244>";
		destObject.f_x=worldCoords.f_x-(this.f_view.f_x-this.f_view.f_hwidth);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<245>";
		destObject.f_y=worldCoords.f_y-(this.f_view.f_y-this.f_view.f_hheight);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/acamera.monkey<246>";
		bb_std_lang.popErr();
		return destObject;
	}
}
