/*
 * Runs a dash stamina meter that holds 0 to totalCapacity (100) and draws itself as a back image
 * with a fill image cropped to the current amount. Each dash through doDash costs 50. Recharging
 * is a three-stage machine advanced in m_OnUpdate3: it waits until the player's currentAction() is
 * 1, then waits a 500-unit delay, then fills at 500 per 1000 delta units until full. Both init and
 * doDash reset that machine, so every dash restarts the wait and the delay.
 */
package com.garrimex.ninjajoe.velociraptors;

class StaminaBar extends bb_adrawable_ADrawable{
	
	/**
	 * Loads both images and sizes the box from imageBack, so the two images are expected to have
	 * the same size. It places the bar at the right edge, either at the top or at the bottom, then
	 * calls reset() so the bar always starts empty and idle.
	 */
	public StaminaBar init(PlayerJoe joe){
		bb_std_lang.pushErr();
	
		//“Super.New()”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<21>";
		super.g_new();
	
		//“Self.joe = joe”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<22>";
		this.joe=joe;
	
		//“totalCapacity = 100”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<23>";
		totalCapacity=100;
	
		//“Self.imageBack = LoadImage("Dash_ON.png")”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<24>";
		imageBack=bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("Dash_ON.png"),1,bb_graphics_Image.g_DefaultFlags);
	
		//“Self.imageFill = LoadImage("Dash_OFF.png")”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<25>";
		imageFill=bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("Dash_OFF.png"),1,bb_graphics_Image.g_DefaultFlags);
	
		//“Self.positionBox.hwidth = Self.imageBack.Width/2”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<27>";
		// Stores half sizes; the render step doubles hwidth back to the full width that the fill
		// is scaled against.
		f_positionBox.f_hwidth=imageBack.m_Width()/2;
	
		//“Self.positionBox.hheight = Self.imageBack.Height/2”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<28>";
		f_positionBox.f_hheight=imageBack.m_Height()/2;
	
		//“Self.positionBox.x = DWidth() - Scale(10) - Self.imageBack.Width”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<29>";
		// Leaves Scale(10) plus one image width between x and the device's right edge, which keeps
		// the bar right-aligned with a fixed margin.
		f_positionBox.f_x=(float)GameMain.m_deviceWidth()-bb_screenutil_ScreenUtil.g_Scale(10.0f)-(float)imageBack.m_Width();
	
		//“If SPECIAL_XLO_MODE”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<32>";
		// The global mode flag moves the bar to the bottom edge with the same Scale(10) margin;
		// otherwise it sits Scale(10) below the top.
		if(GameMain.g_specialXloMode){
			//“Self.positionBox.y = DHeight() - 2*Self.positionBox.hheight - Scale(10)”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<33>";
			f_positionBox.f_y=(float)GameMain.m_deviceHeight()-2.0f*f_positionBox.f_hheight-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		}else{
			//“Self.positionBox.y = Scale(10)”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<35>";
			f_positionBox.f_y=bb_screenutil_ScreenUtil.g_Scale(10.0f);
		}
	
		//“Self.Reset()”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<41>";
		// Runs last, so amount, timeCounter and fillStage are zeroed after the box and images are
		// set up.
		reset();
	
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Only runs the base constructor, leaving joe, the images and totalCapacity at their defaults;
	 * the one-argument init is the one that sets them.
	 */
	public StaminaBar init(){
		bb_std_lang.pushErr();
		
		//“Super.New()”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<10>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<10>";
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Queried in m_OnUpdate3 only while fillStage is 0, to decide when recharging may begin.
	 */
	PlayerJoe joe = null;
	/**
	 * Set to 100 in init; the full amount, the clamp in m_OnUpdate3 and the fill width all divide
	 * by or compare against it.
	 */
	int totalCapacity = 0;
	bb_graphics_Image imageBack = null;
	bb_graphics_Image imageFill = null;
	
	/**
	 * Current stamina, kept between 0 and totalCapacity by the clamp in m_OnUpdate3 and by doDash
	 * refusing to go below 50 before subtracting.
	 */
	float amount = 0;
	/**
	 * Counts delta only during stage 1; it is reset when entering stages 0 and 2.
	 */
	int timeCounter = 0;
	
	/**
	 * 0 means waiting for the player action, 1 means counting the 500-unit delay, 2 means filling.
	 */
	int fillStage = 0;

	/**
	 * A dash needs at least half of the 100 capacity. For example, an amount of 49.9 returns false
	 * and 50 returns true.
	 */
	public boolean canDash(){
		bb_std_lang.pushErr();
		
		//“Return amount>=50”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<51>";
		if(amount>=50.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<51>";
			bb_std_lang.popErr();
			return true;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<52>";
			bb_std_lang.popErr();
			return false;
		}
	}
	
	/**
	 * From full, two dashes can run back to back: 100 to 50, then 50 to 0. A third is refused
	 * until the meter refills.
	 */
	public void doDash(){
		bb_std_lang.pushErr();
		
		//“If Not canDash() Return”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<56>";
		// Returns without changing anything when stamina is short; popErr runs first so every exit
		// matches the pushErr at entry.
		if(!canDash()){
			bb_std_lang.popErr();
			return;
		}
		//“amount-=50”
		//costs 50%
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<57>";
		amount-=50.0f;
		
		//“fillStage=0”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<58>";
		// Dropping back to stage 0 cancels any delay or fill in progress, so recharging waits
		// again for the player action and then the full delay.
		fillStage=0;
		bb_std_lang.popErr();
	}
	
	/**
	 * The three stage checks are separate ifs, not else-ifs, so one call can move through several
	 * stages. Stage 0 can switch to 1 and add this call's delta to the delay at once, and the call
	 * that finishes the delay also starts filling in the same update.
	 */
	@Override
	public void m_OnUpdate3(int delta,bb_ascene_AScene scene,bb_alayer_ALayer layer){
		bb_std_lang.pushErr();
		
		//“If amount >= totalCapacity Return”
		//already full?
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<62>";
		// Nothing happens while full, so the stage machine stays at whatever stage it last set
		// until a dash spends stamina.
		if(amount>=(float)totalCapacity){
			bb_std_lang.popErr();
			return;
		}
		//“If fillStage = 0”
		//waiting to start recharging
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<64>";
		if(fillStage==0){
			//“If joe.CurrentAction() = 1”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<65>";
			// Whatever the action, the timer is zeroed on every waiting update, so the delay is
			// measured from the update that saw action 1.
			if(joe.currentAction()==1){
				//“fillStage = 1”
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<65>";
				fillStage=1;
			}
			//“timeCounter = 0”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<66>";
			timeCounter=0;
		}
		//“If fillStage = 1”
		//delay before the meter starts filling
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<69>";
		if(fillStage==1){
			//“timeCounter += delta”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<70>";
			timeCounter+=delta;
			
			//“If timeCounter >= 500”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<71>";
			// The delay ends only once at least 500 delta units have built up; any excess past 500
			// is dropped when the counter resets.
			if((float)timeCounter>=500.0f){
				//“fillStage = 2”
				//now increase from it
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<72>";
				fillStage=2;
				
				//“timeCounter = 0”
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<73>";
				timeCounter=0;
			}
			
		}
		
		//“If fillStage = 2”
		//is it recharging the meter?
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<78>";
		if(fillStage==2){
			//“amount += (delta/1000.0) * 500”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<79>";
			// Adds 0.5 per delta unit. From 0, the meter fills in 200 units; with delta 16 it
			// gains 8 per update and reaches 104 on the 13th update, which the next step clamps to
			// 100.
			amount+=(float)delta/1000.0f*500.0f;
			
			//“If amount >= totalCapacity”
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<80>";
			// Reaching capacity clamps the overshoot and returns to stage 0, where the early
			// return in the next update keeps the meter idle.
			if(amount>=(float)totalCapacity){
				//“fillStage = 0”
				//done charging meter
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<81>";
				fillStage=0;
				
				//“amount = totalCapacity”
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<82>";
				amount=(float)totalCapacity;
			}
		}
		bb_std_lang.popErr();
	}

	/**
	 * Draws the back image in full, then overlays the fill image from its left side, cropped to a
	 * width in proportion to amount.
	 */
	@Override
	public void m_OnRender2(bb_acamera_ACamera camera){
		bb_std_lang.pushErr();
		
		//“DrawImage(Self.imageBack, Self.positionBox.x, Self.positionBox.y, 0)”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<90>";
		bb_graphics.bb_graphics_DrawImage(imageBack,f_positionBox.f_x,f_positionBox.f_y,0);
		
		//“DrawImageRect(Self.imageFill, Self.positionBox.x, Self.positionBox.y, 0, 0, Self.positionBox.hwidth*2*amount/totalCapacity, Self.positionBox.hheight*2, 0)”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<91>";
		// The width is truncated to int. For an image 200 wide (hwidth 100) at amount 37.5, the
		// fill is 200*37.5/100 = 75 pixels wide, at the full image height.
		bb_graphics.bb_graphics_DrawImageRect(imageFill,f_positionBox.f_x,f_positionBox.f_y,0,0,(int)(f_positionBox.f_hwidth*2.0f*amount/(float)totalCapacity),(int)(f_positionBox.f_hheight*2.0f),0);
		bb_std_lang.popErr();
	}

 	/**
 	 * Empties the meter and returns to waiting; init calls it, and callers can use it again to
 	 * restart the bar.
 	 */
 	public void reset(){
		bb_std_lang.pushErr();
		
		//“amount = 0”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<45>";
		amount=0.0f;
		//“timeCounter = 0”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<46>";
		timeCounter=0;
		//“fillStage = 0”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/staminabar.monkey<47>";
		fillStage=0;
		bb_std_lang.popErr();
	}
 	
}
