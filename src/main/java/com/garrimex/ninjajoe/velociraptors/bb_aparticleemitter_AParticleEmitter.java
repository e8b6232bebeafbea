package com.garrimex.ninjajoe.velociraptors;

/**
 * A fixed pool of particles that start at the emitter's position box centre. Each particle moves by
 * its speed and its speed by its acceleration (both per second), fades from its starting to its
 * ending alpha and dies when its life time (ms) has passed. Every particle is drawn with the
 * emitter's resource, which the emitter itself never draws.
 */
class bb_aparticleemitter_AParticleEmitter extends bb_adrawable_ADrawable{
	bb_aparticleemitter_AParticle[] f_particles=new bb_aparticleemitter_AParticle[0];
	/**
	 * Screen position of the particle being drawn.
	 */
	bb_avector2d_AVector2d f_drawPos=null;
	public bb_aparticleemitter_AParticleEmitter g_new(int t_maxParticles,bb_adrawableresource_ADrawableResource t_resource){
		super.g_new();
		f_particles=new bb_aparticleemitter_AParticle[t_maxParticles];
		for(int t_i=0;t_i<t_maxParticles;t_i=t_i+1){
			f_particles[t_i]=new bb_aparticleemitter_AParticle().g_new();
		}
		f_drawPos=new bb_avector2d_AVector2d().g_new();
		m_SetResource(t_resource);
		return this;
	}
	public void m_SetResource(bb_adrawableresource_ADrawableResource t_resource){
		f_resource=t_resource;
	}
	/**
	 * Starts one dead particle at the emitter's position with copies of the given vectors. When
	 * every particle of the pool is alive, nothing is emitted.
	 */
	public void m_Emit(int t_lifeTime,bb_avector2d_AVector2d t_speed,bb_avector2d_AVector2d t_acceleration,float t_startingAlpha,float t_endingAlpha){
		for(int t_i=0;t_i<f_particles.length;t_i=t_i+1){
			bb_aparticleemitter_AParticle t_p=f_particles[t_i];
			if(!t_p.f_isAlive){
				t_p.f_isAlive=true;
				t_p.f_position.f_x=f_positionBox.f_x;
				t_p.f_position.f_y=f_positionBox.f_y;
				t_p.f_position.f_hwidth=(float)(f_resource.m_ResourceWidth()/2);
				t_p.f_position.f_hheight=(float)(f_resource.m_ResourceHeight()/2);
				t_p.f_speed.f_x=t_speed.f_x;
				t_p.f_speed.f_y=t_speed.f_y;
				t_p.f_acceleration.f_x=t_acceleration.f_x;
				t_p.f_acceleration.f_y=t_acceleration.f_y;
				t_p.f_startingAlpha=t_startingAlpha;
				t_p.f_endingAlpha=t_endingAlpha;
				t_p.f_lifeTime=t_lifeTime;
				t_p.f_lifeCounter=0;
				t_p.f_alpha=t_startingAlpha;
				return;
			}
		}
	}
	/**
	 * Ages every live particle by t_delta ms; one that reaches its life time dies, the others move
	 * and take the alpha of their share of life lived.
	 */
	@Override
	public void m_OnUpdate3(int t_delta,bb_ascene_AScene t_scene,bb_alayer_ALayer t_layer){
		float t_secs=(float)(t_delta)/1000.0f;
		for(int t_i=0;t_i<f_particles.length;t_i=t_i+1){
			bb_aparticleemitter_AParticle t_p=f_particles[t_i];
			if(!t_p.f_isAlive){
				continue;
			}
			t_p.f_lifeCounter+=t_delta;
			if(t_p.f_lifeCounter>=t_p.f_lifeTime){
				t_p.f_isAlive=false;
				continue;
			}
			t_p.f_speed.f_x+=t_p.f_acceleration.f_x*t_secs;
			t_p.f_speed.f_y+=t_p.f_acceleration.f_y*t_secs;
			t_p.f_position.f_x+=t_p.f_speed.f_x*t_secs;
			t_p.f_position.f_y+=t_p.f_speed.f_y*t_secs;
			t_p.f_alpha=t_p.f_startingAlpha+(t_p.f_endingAlpha-t_p.f_startingAlpha)*(float)(t_p.f_lifeCounter)/(float)(t_p.f_lifeTime);
		}
	}
	/**
	 * Draws each live particle at its alpha; with a camera, particles it cannot see are skipped.
	 * The alpha in force before is restored.
	 */
	@Override
	public void m_OnRender2(bb_acamera_ACamera t_camera){
		if(f_resource==null){
			return;
		}
		float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		for(int t_i=0;t_i<f_particles.length;t_i=t_i+1){
			bb_aparticleemitter_AParticle t_p=f_particles[t_i];
			if(!t_p.f_isAlive){
				continue;
			}
			if(t_camera==null){
				f_drawPos.f_x=t_p.f_position.f_x;
				f_drawPos.f_y=t_p.f_position.f_y;
			}else{
				if(!t_camera.m_IsVisible(t_p.f_position)){
					continue;
				}
				t_camera.m_MapToScreen(t_p.f_position,f_drawPos);
			}
			bb_graphics.bb_graphics_SetAlpha(t_p.f_alpha);
			f_resource.m_Draw(f_drawPos.f_x,f_drawPos.f_y,0.0f);
		}
		bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
	}
}
