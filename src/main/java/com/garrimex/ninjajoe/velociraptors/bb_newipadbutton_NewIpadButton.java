/*
 * Implements a clickable drawable that holds up to three graphics, one per visual state, and picks
 * between them each update from the pointer position and mouse button 0. m_OnUpdate3 clears the
 * hover flag and then hands the click position to m_ParseMouse, either raw or after each scene
 * camera maps it into world space. m_ParseMouse updates the press and hover flags, reports a
 * completed press to the UI manager as event type 1 with the button's id, then swaps in the
 * graphic for the new state and resizes the hit box to match it. g_new stores the manager and id,
 * and m_SetGraphics should supply at least the normal graphic before updates.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_newipadbutton_NewIpadButton extends bb_adrawable_ADrawable{
	/**
	 * Allocated once in g_new and overwritten by camera mapping on every update, so no vector is
	 * created per frame.
	 */
	bb_avector2d_AVector2d f_worldMouse=null;
	/**
	 * Holds the raw click coordinates that a camera maps into worldMouse.
	 */
	bb_avector2d_AVector2d f_screenMouse=null;
	/**
	 * Set when button 0 is first hit inside the box and cleared on release; while set, the state
	 * is pressed.
	 */
	boolean f_pressStarted=false;
	/**
	 * Reset to false at the start of each update and set only when a hit test succeeds.
	 */
	boolean f_insideButton=false;
	/**
	 * Sent to uiManager with each completed press so the manager can tell buttons apart.
	 */
	int f_id=0;
	bb_auieventmanager_AUIEventManager f_uiManager=null;
	/**
	 * The three graphics serve states 1 (normal), 2 (pressed) and 3 (highlight).
	 */
	bb_adrawableresource_ADrawableResource f_resNormal=null;
	bb_adrawableresource_ADrawableResource f_resPressed=null;
	bb_adrawableresource_ADrawableResource f_resHighlight=null;
	/**
	 * Runs the base initialiser, creates both pointer vectors at (0,0), starts with no press and
	 * no hover, and stores the manager and id; it returns this so the call can follow new
	 * directly.
	 */
	public bb_newipadbutton_NewIpadButton g_new(bb_auieventmanager_AUIEventManager t_events,int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<36>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<37>";
		this.f_worldMouse=(new bb_avector2d_AVector2d().g_new2(Float.parseFloat("0"),Float.parseFloat("0")));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<38>";
		this.f_screenMouse=(new bb_avector2d_AVector2d().g_new2(Float.parseFloat("0"),Float.parseFloat("0")));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<40>";
		this.f_pressStarted=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<41>";
		this.f_insideButton=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<42>";
		this.f_id=t_id;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<43>";
		this.f_uiManager=t_events;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialiser, so the vectors, id and manager keep their field defaults of
	 * null or 0.
	 */
	public bb_newipadbutton_NewIpadButton g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<17>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<17>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * States other than 1, 2 or 3 are ignored. The normal graphic becomes the shown resource only
	 * when nothing is shown yet, so replacing it later changes the display only at the next
	 * m_ParseMouse.
	 */
	public void m_SetGraphics(int t_state,bb_adrawableresource_ADrawableResource t_gfx){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<54>";
		int t_=t_state;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<55>";
		if(t_==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<56>";
			this.f_resNormal=t_gfx;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<57>";
			if(this.f_resource==null){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<57>";
				this.f_resource=this.f_resNormal;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<58>";
			if(t_==2){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<59>";
				this.f_resPressed=t_gfx;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<60>";
				if(t_==3){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<61>";
					this.f_resHighlight=t_gfx;
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * A started press outranks hover, so holding the button while dragging outside still gives 2;
	 * otherwise hover gives 3 and anything else gives 1.
	 */
	public int m_GetState(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<89>";
		if(this.f_pressStarted){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<89>";
			bb_std_lang.popErr();
			return 2;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<90>";
			if(this.f_insideButton){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<90>";
				bb_std_lang.popErr();
				return 3;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<91>";
				bb_std_lang.popErr();
				return 1;
			}
		}
	}
	/**
	 * Returns null for an unknown state or for a state whose graphic was never set.
	 */
	public bb_adrawableresource_ADrawableResource m_GetGraphics(int t_state){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<72>";
		int t_=t_state;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<73>";
		if(t_==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<74>";
			bb_std_lang.popErr();
			return this.f_resNormal;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<75>";
			if(t_==2){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<76>";
				bb_std_lang.popErr();
				return this.f_resPressed;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<77>";
				if(t_==3){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<78>";
					bb_std_lang.popErr();
					return this.f_resHighlight;
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<80>";
					bb_std_lang.popErr();
					return null;
				}
			}
		}
	}
	/**
	 * Updates the press and hover flags from one pointer position, fires the click event, then
	 * refreshes the graphic and hit box.
	 */
	public void m_ParseMouse(int t_mx,int t_my){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<133>";
		boolean t_doubleInit=this.f_insideButton;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<136>";
		// The box is centred on f_x,f_y and the edges count as inside, e.g. with f_x=100 and
		// hwidth=40 any mx from 60 to 140 passes.
		if(t_mx>=this.f_positionBox.f_x-this.f_positionBox.f_hwidth && t_mx<=this.f_positionBox.f_x+this.f_positionBox.f_hwidth && t_my>=this.f_positionBox.f_y-this.f_positionBox.f_hheight && t_my<=this.f_positionBox.f_y+this.f_positionBox.f_hheight){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<138>";
			this.f_insideButton=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<140>";
			// A release inside the box after a press counts as a click: the press is cleared
			// first, so the event fires once per press.
			if(!((bb_input.bb_input_MouseDown(0))!=0)){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<141>";
				if(this.f_pressStarted){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<142>";
					this.f_pressStarted=false;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<143>";
					this.f_uiManager.m_HandleEvent(this.f_id,1);
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<145>";
				// A press starts only on a fresh hit, so holding the button and sliding onto the
				// box does not start one.
				if(((bb_input.bb_input_MouseHit(0))!=0)){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<146>";
					this.f_pressStarted=true;
				}
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<151>";
			// Outside the box a started press survives while the button stays down, so moving back
			// in and releasing still fires; releasing outside cancels it with no event.
			if(this.f_pressStarted){
				if(!((bb_input.bb_input_MouseDown(0))!=0)){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<151>";
					this.f_pressStarted=false;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<155>";
		// The graphic is picked after the flags change, so it reflects this call's input; when
		// that state has no graphic, resource becomes null and the box keeps its old half-sizes.
		this.f_resource=m_GetGraphics(m_GetState());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<156>";
		if(this.f_resource!=null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<157>";
			// The box is resized after the hit test, so a change in graphic size only affects the
			// next call's test.
			this.f_positionBox.f_hwidth=this.f_resource.m_ResourceWidth()/2;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<158>";
			this.f_positionBox.f_hheight=this.f_resource.m_ResourceHeight()/2;
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate3(int t_deltaTimer,bb_ascene_AScene t_scene,bb_alayer_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<100>";
		this.f_insideButton=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<101>";
		// Since && binds tighter than ||, raw screen coordinates are used when there is no scene,
		// no camera, or a non-null static layer.
		if(t_scene==null || t_scene.f_cameras.m_Length()<1 || t_layer!=null && t_layer.f_isStatic){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<102>";
			m_ParseMouse(GameMain.m_clickX(),GameMain.m_clickY());
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<104>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<104>";
			bb_stack_Enumerator t_=t_scene.f_cameras.m_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<104>";
			while(t_.m_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<104>";
				bb_acamera_ACamera t_cam=t_.m_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<106>";
				// The click position is read again for each camera and mapped into worldMouse
				// before the hit test.
				this.f_screenMouse.f_x=(float)(GameMain.m_clickX());
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<107>";
				this.f_screenMouse.f_y=(float)(GameMain.m_clickY());
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<113>";
				t_cam.m_MapToWorld(this.f_screenMouse,this.f_worldMouse);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/newipadbutton.monkey<119>";
				// The casts truncate toward zero, e.g. 12.9 becomes 12 and -0.5 becomes 0.
				m_ParseMouse((int)(this.f_worldMouse.f_x),(int)(this.f_worldMouse.f_y));
			}
		}
		bb_std_lang.popErr();
	}
}
