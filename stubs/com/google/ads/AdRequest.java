// Stand-in for the ad request of the AdMob ads library (com.google.ads), which can't be had here.
// It only keeps what the game sets on it.
package com.google.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public final List<String> testDevices = new ArrayList<String>();
	public boolean testing;

	public void addTestDevice(String device) {
		testDevices.add(device);
	}

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
