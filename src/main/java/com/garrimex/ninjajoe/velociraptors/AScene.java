package com.garrimex.ninjajoe.velociraptors;

/**
 * Holds cameras and layers. Each frame it updates all cameras before any layer, and renders every
 * layer through every camera.
 */
class AScene{
	Stack2 cameras=null;
	List layers=null;
	public AScene init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<28>";
		cameras=new Stack2().init();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<29>";
		layers=new List().init();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Every camera is updated before any layer, so layers updating in the same call see camera
	 * state already advanced by delta.
	 */
	public void onUpdate2(int delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<40>";
		for(StackEnumerator t_c=cameras.objectEnumerator();t_c.hasNext();){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<40>";
			ACamera t_camera=t_c.nextObject();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<41>";
			t_camera.onUpdate2(delta);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<44>";
		for(ListEnumerator t_l=layers.objectEnumerator();t_l.hasNext();){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<44>";
			ALayer t_layer=t_l.nextObject();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<45>";
			t_layer.onUpdate4(delta,this);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Always reports 100, so a scene counts as fully loaded at once.
	 */
	public int getLoadingProgress(){		
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<88>";
		bb_std_lang.popErr();
		return 100;
	}
	public void onRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<57>";
		for(StackEnumerator t_c=cameras.objectEnumerator();t_c.hasNext();){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<57>";
			ACamera t_camera=t_c.nextObject();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<58>";
			t_camera.onRender();
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<61>";
		// With no cameras, each layer is drawn exactly once with a null camera and no clip is set.
		if(cameras.length()==0){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<62>";
			for(ListEnumerator t_l=layers.objectEnumerator();t_l.hasNext();){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<62>";
				ALayer t_layer=t_l.nextObject();
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<63>";
				t_layer.onRender2(null);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<66>";
			// Each layer is drawn once per camera. With two cameras, every non-static layer
			// renders twice, clipped to each camera's area.
			for(StackEnumerator t_c2=cameras.objectEnumerator();t_c2.hasNext();){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<66>";
				ACamera t_camera2=t_c2.nextObject();
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<67>";
				t_camera2.clipToCamera();
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<68>";
				for(ListEnumerator t_l2=layers.objectEnumerator();t_l2.hasNext();){
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<68>";
					ALayer t_layer2=t_l2.nextObject();
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<69>";
					if(t_layer2.isStatic){
						// Static layers are drawn unclipped, then the camera clip is restored
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<70>";
						ACamera.restoreFullScreenClip();
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<71>";
						t_layer2.onRender2(null);
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<72>";
						t_camera2.clipToCamera();
					}else{
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<74>";
						t_layer2.onRender2(t_camera2);
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<78>";
			// Drops the last camera's clip so drawing after this scene is not confined to it.
			ACamera.restoreFullScreenClip();
		}
		bb_std_lang.popErr();
	}
}
