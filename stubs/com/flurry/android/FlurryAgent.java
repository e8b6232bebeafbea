// Stand-in for the Flurry analytics agent (com.flurry.android.FlurryAgent), which can't be had here.
// It sends nothing; sessions, events and errors are recorded in `events`, one line each, so that a
// test can read them: "startSession <key>", "endSession", "event <id> <params or null>",
// "error <id> <message> <class>".
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
		events.add("startSession " + apiKey);
	}

	public static void onEndSession(Context context) {
		events.add("endSession");
	}

	public static void onError(String errorId, String message, String errorClass) {
		events.add("error " + errorId + " " + message + " " + errorClass);
	}

	public static void onEvent(String eventId, Map<String, String> parameters) {
		events.add("event " + eventId + " " + parameters);
	}
}
