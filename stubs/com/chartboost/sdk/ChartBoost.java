// Stand-in for the shared object of the Chartboost ad SDK (com.chartboost.sdk), which can't be had
// here. It fetches nothing. showInterstitial asks the delegate, then lays a plain dark full-screen
// view over the activity; a touch on it (or closeInterstitial) removes it and tells the delegate
// that the interstitial was closed and dismissed. What happens is recorded in `events` so that a
// test can read it.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartBoost {
	private static ChartBoost shared;

	public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	public String appId;
	public String appSignature;

	private final Handler main = new Handler(Looper.getMainLooper());
	private Context context;
	private ChartBoostDelegate delegate = new ChartBoostDelegate();
	private View interstitial;

	public static synchronized ChartBoost getSharedChartBoost(Context context) {
		if (shared == null) {
			shared = new ChartBoost();
		}
		shared.context = context;
		return shared;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppSignature(String appSignature) {
		this.appSignature = appSignature;
	}

	public void setDelegate(ChartBoostDelegate delegate) {
		this.delegate = delegate;
	}

	public void install() {
		events.add("install");
	}

	public void cacheInterstitial() {
		events.add("cacheInterstitial");
	}

	public void showMoreApps() {
		events.add("showMoreApps");
	}

	/** Shows the interstitial on the main thread, if the delegate allows it. */
	public void showInterstitial() {
		main.post(new Runnable() {
			public void run() {
				View view = new View(context);
				view.setBackgroundColor(Color.DKGRAY);
				if (interstitial != null || !delegate.shouldDisplayInterstitial(view)) {
					events.add("interstitialNotShown");
					return;
				}
				interstitial = view;
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						closeInterstitial();
					}
				});
				if (context instanceof Activity) {
					((Activity) context).addContentView(view, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
				events.add("interstitialShown");
			}
		});
	}

	/** The shown interstitial, or null. */
	public View shownInterstitial() {
		return interstitial;
	}

	/** The player closes the shown interstitial; call on the main thread. */
	public void closeInterstitial() {
		View view = interstitial;
		if (view == null) {
			return;
		}
		interstitial = null;
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		events.add("interstitialClosed");
		delegate.didCloseInterstitial(view);
		delegate.didDismissInterstitial(view);
	}
}
