// Stand-in for the delegate class of the Chartboost ad SDK (com.chartboost.sdk), which can't be had
// here. The game extends it; by default every interstitial may show and the callbacks do nothing.
package com.chartboost.sdk;

import android.view.View;

public class ChartBoostDelegate {
	public boolean shouldDisplayInterstitial(View interstitial) {
		return true;
	}

	public void didDismissInterstitial(View interstitial) {
	}

	public void didCloseInterstitial(View interstitial) {
	}

	public void didClickInterstitial(View interstitial) {
	}
}
