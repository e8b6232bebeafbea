// Stand-in for the banner view of the AdMob ads library (com.google.ads), which can't be had here.
// A plain grey bar of the banner's size; it fetches nothing. The requests it is given are recorded
// in memory so that a test can read them; showing and hiding is the View's own visibility.
package com.google.ads;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
	public final AdSize adSize;
	public final String publisherId;
	public final List<AdRequest> loadedRequests = new ArrayList<AdRequest>();

	public AdView(Activity activity, AdSize adSize, String publisherId) {
		super(activity);
		this.adSize = adSize;
		this.publisherId = publisherId;
	}

	public void loadAd(AdRequest request) {
		loadedRequests.add(request);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.GRAY);
	}
}
