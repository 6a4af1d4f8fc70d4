/*
 * Stand-in for the StartApp ad SDK, which this build cannot have: an ad service is not rebuilt.
 * init only lets the app's start run; no account or network is used.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
