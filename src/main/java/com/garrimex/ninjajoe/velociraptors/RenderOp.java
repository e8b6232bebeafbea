/*
 * Plain holder for a render operation's type, count, alpha and surface.
 */
package com.garrimex.ninjajoe.velociraptors;

class RenderOp {
	int type;
	int count;
	int alpha;
	gxtkSurface surf;
	
	RenderOp() {
	}
}
