/*
 * Forwards session, error and event calls to FlurryAgent as static wrappers. The session calls
 * pass MonkeyGame.activity.
 */
package com.garrimex.ninjajoe.velociraptors;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;

class FlurryClass{
 
	public static void OnStartSession(String apiKey){
		FlurryAgent.onStartSession(MonkeyGame.activity, apiKey);
	}

	public static void OnEndSession(){
		FlurryAgent.onEndSession(MonkeyGame.activity);
	}

	public static void OnError(String errorId, String message, String errorClass){
		FlurryAgent.onError(errorId, message, errorClass);
	}

	public static void OnEvent(String eventId){
		FlurryAgent.onEvent(eventId, null);
	}

	public static void OnEvent(String eventId, String[] paramKeys, String[] paramValues){
		// Pairs keys and values up to the shorter array. Example: keys {a,b,c} with values {1,2}
		// gives {a=1,b=2}. A null or empty array sends a null map, and a repeated key keeps its
		// last value.
		int keyCount = (paramKeys != null) ? paramKeys.length : 0;
		int valCount = (paramValues != null) ? paramValues.length : 0;
		int paramCount = Math.min(keyCount, valCount);
		HashMap<String, String> map = null;
		if(paramCount > 0){
			map = new HashMap<String, String>();
			for(int i = 0; i < paramCount; i++){
				map.put(paramKeys[i], paramValues[i]);
			}
		}
		FlurryAgent.onEvent(eventId, map);
	}
}
