/*
 * Keeps a scene's cameras and layers and drives them each frame. m_OnUpdate2 advances every
 * camera, then every layer, passing the scene to each layer. m_OnRender draws every layer once per
 * camera, clipped to that camera. With no cameras it draws each layer once with a null camera.
 * g_new creates both collections, so it must run before the update or render methods, which
 * iterate them without null checks.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_ascene_AScene{
	/**
	 * The stack's iteration order decides the order in which cameras update and render.
	 */
	Stack2 f_cameras=null;
	/**
	 * Layers are visited in list order, so earlier layers are drawn before later ones within each
	 * camera pass.
	 */
	bb_list_List f_layers=null;
	public bb_ascene_AScene g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<28>";
		f_cameras=new Stack2().g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<29>";
		f_layers=new bb_list_List().g_new();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * All cameras receive the delta before any layer's m_OnUpdate4 runs.
	 */
	public void m_OnUpdate2(int delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<40>";
		for(bb_stack_Enumerator t_c=f_cameras.m_ObjectEnumerator();t_c.m_HasNext();){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<40>";
			bb_acamera_ACamera t_camera=t_c.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<41>";
			t_camera.m_OnUpdate2(delta);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<44>";
		for(bb_list_Enumerator t_l=f_layers.m_ObjectEnumerator();t_l.m_HasNext();){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<44>";
			bb_alayer_ALayer t_layer=t_l.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<45>";
			t_layer.m_OnUpdate4(delta,this);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Returns a constant 100 without checking any state.
	 */
	public int m_GetLoadingProgress(){		
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<88>";
		bb_std_lang.popErr();
		return 100;
	}
	public void m_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<57>";
		// Every camera's own m_OnRender runs before any layer is drawn.
		for(bb_stack_Enumerator t_c=f_cameras.m_ObjectEnumerator();t_c.m_HasNext();){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<57>";
			bb_acamera_ACamera t_camera=t_c.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<58>";
			t_camera.m_OnRender();
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<61>";
		// With no cameras, each layer draws once with a null camera and the clip is never changed.
		if(f_cameras.m_Length()==0){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<62>";
			for(bb_list_Enumerator t_l=f_layers.m_ObjectEnumerator();t_l.m_HasNext();){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<62>";
				bb_alayer_ALayer t_layer=t_l.m_NextObject();
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<63>";
				t_layer.m_OnRender2(null);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<66>";
			// Layers are drawn once per camera: two cameras and three layers mean six m_OnRender2
			// calls, each made inside that camera's clip unless the layer is static.
			for(bb_stack_Enumerator t_c2=f_cameras.m_ObjectEnumerator();t_c2.m_HasNext();){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<66>";
				bb_acamera_ACamera t_camera2=t_c2.m_NextObject();
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<67>";
				t_camera2.m_ClipToCamera();
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<68>";
				for(bb_list_Enumerator t_l2=f_layers.m_ObjectEnumerator();t_l2.m_HasNext();){
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<68>";
					bb_alayer_ALayer t_layer2=t_l2.m_NextObject();
					bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<69>";
					if(t_layer2.f_isStatic){
						// Static layers are drawn unclipped, then the camera clip is restored
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<70>";
						bb_acamera_ACamera.g_RestoreFullScreenClip();
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<71>";
						t_layer2.m_OnRender2(null);
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<72>";
						t_camera2.m_ClipToCamera();
					}else{
						bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<74>";
						t_layer2.m_OnRender2(t_camera2);
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascene.monkey<78>";
			// Clears the last camera's clip so that drawing after the scene is not confined to it.
			bb_acamera_ACamera.g_RestoreFullScreenClip();
		}
		bb_std_lang.popErr();
	}
}
