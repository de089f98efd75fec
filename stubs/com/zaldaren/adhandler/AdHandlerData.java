package com.zaldaren.adhandler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * Stand-in for the maker's ad library, which is not available here. It reaches no server and
 * shows no ad: it keeps the listener that it is given and logs each call with its arguments under
 * the tag "AdHandlerData", so that what the app asked of the ad library can be read.
 */
public class AdHandlerData {
	private static final String TAG = "AdHandlerData";
	/** The listener that the real library would send its message codes to. */
	private static Handler listener;

	public static void setListener(Handler handler) {
		listener = handler;
		log("setListener", handler);
	}

	public static void fetchConfig(Context context, String shortName) {
		log("fetchConfig", context, shortName);
	}

	public static void setBackgroundColor(int color) {
		log("setBackgroundColor", color);
	}

	public static void setTextColor(int color) {
		log("setTextColor", color);
	}

	public static void sendZaldarenInfo(Context context) {
		log("sendZaldarenInfo", context);
	}

	public static void prepareInterstitialAd(Activity activity) {
		log("prepareInterstitialAd", activity);
	}

	public static void showInterstitialAd() {
		log("showInterstitialAd");
	}

	public static void showAirPushAd(Activity activity, String appId, String key, boolean testMode) {
		log("showAirPushAd", activity, appId, key, testMode);
	}

	private static void log(String call, Object... args) {
		StringBuilder line = new StringBuilder(call).append('(');
		for (int i = 0; i < args.length; i++) {
			line.append(i == 0 ? "" : ", ").append(args[i]);
		}
		Log.i(TAG, line.append(')').toString());
	}
}
