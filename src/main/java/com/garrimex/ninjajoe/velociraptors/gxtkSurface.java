package com.garrimex.ninjajoe.velociraptors;

import android.graphics.Bitmap;

/**
 * The pixels of one loaded image, decoded from the app's assets.
 */
class gxtkSurface{
	Bitmap bitmap;
	gxtkSurface(Bitmap bitmap){
		this.bitmap=bitmap;
	}
	int Width(){
		return bitmap.getWidth();
	}
	int Height(){
		return bitmap.getHeight();
	}
	void Discard(){
		if(bitmap!=null){
			bitmap.recycle();
			bitmap=null;
		}
	}
}
