/*
 * Represents a game object as a drawable plus a separate collision rectangle, and the rectangle is
 * the position that counts. init stores both and saves the rectangle's corner as the spawn point.
 * onUpdate copies the rectangle's position onto the drawable's position box on each call. reset
 * moves both back to the spawn point and marks the object alive again. reset and onUpdate read
 * fields that stay null until init has run.
 */
package com.garrimex.ninjajoe.velociraptors;

class InteractiveObject implements Collisionable{
	bb_arectangle_ARectangle collisionBox=null;
	boolean isAlive=false;
	boolean isSolid=false;
	int id=0;
	bb_avector2d_AVector2d initPos=null;
	bb_adrawable_ADrawable drawable=null;
	bb_aobject2d_AObject2d speed=null;
	boolean collidesWithMap=false;
	boolean interpolateMotion=false;
	float alpha=0;
	/**
	 * Returns true whatever player is passed and changes no state; the player argument is never
	 * read.
	 */
	public boolean onPlayerCollision( PlayerJoe player){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<34>";
		boolean r = true;
		bb_std_lang.popErr();
		return r;
	}
	/**
	 * Moves the collision box and the drawable back to the corner saved by init and revives the
	 * object; speed is left as it is.
	 */
	public void reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<53>";
		collisionBox.f_x=initPos.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<54>";
		collisionBox.f_y=initPos.f_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<55>";
		drawable.f_positionBox.f_x=initPos.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<56>";
		drawable.f_positionBox.f_y=initPos.f_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<57>";
		isAlive=true;
		bb_std_lang.popErr();
	}
	/**
	 * Stores the given drawable and box themselves, not copies, so a later change to colBox moves
	 * this object too.
	 */
	public InteractiveObject init( bb_adrawable_ADrawable obj,  bb_arectangle_ARectangle colBox){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<19>";
		drawable=obj;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<20>";
		collisionBox=colBox;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<21>";
		speed=new bb_aobject2d_AObject2d().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<22>";
		// A new vector that snapshots the box's corner at this moment: a box created at (100,40)
		// goes back to (100,40) on reset, wherever it has moved since.
		initPos=new bb_avector2d_AVector2d().g_new2(colBox.f_x,colBox.f_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<23>";
		speed.f_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<24>";
		speed.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<25>";
		collidesWithMap=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<26>";
		isSolid=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<27>";
		isAlive=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<28>";
		interpolateMotion=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<29>";
		alpha=1.0f;
		InteractiveObject return_ = this;
		bb_std_lang.popErr();
		return return_;
	}
	/**
	 * Sets nothing and returns this, so every field keeps its declared default.
	 */
	public InteractiveObject init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<6>";
		InteractiveObject return_ = this;
		bb_std_lang.popErr();
		return return_;
	}
	/**
	 * Returns the stored box itself, so a caller that moves it moves the object.
	 */
	@Override
	public bb_arectangle_ARectangle getCollisionBox() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<39>";
		bb_arectangle_ARectangle r = collisionBox;
		bb_std_lang.popErr();
		return r;
	}
	/**
	 * Empty, so hitting an obstacle has no effect on a plain object.
	 */
	@Override
	public void onObstacleCollision() {
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	/**
	 * Only syncs the drawable to the box; player, delta and cam are not read, so the object moves
	 * only when something else changes collisionBox.
	 */
	public void onUpdate( PlayerJoe player,  int delta,  bb_acamera_ACamera cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<48>";
		drawable.f_positionBox.f_x=collisionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/interactiveobject.monkey<49>";
		drawable.f_positionBox.f_y=collisionBox.f_y;
		bb_std_lang.popErr();
	}
}
