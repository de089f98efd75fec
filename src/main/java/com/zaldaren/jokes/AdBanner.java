/*
 * Mutable ad settings: the short name copied from ConstJokes, plus the AirPush id, key and test
 * flag.
 */
package com.zaldaren.jokes;

public class AdBanner {
	public static String SHORT_NAME = ConstJokes.SHORT_NAME;
	public static boolean showInterstitialOnStartup = true;
	public static String AIRPUSH_APPID = "YOUR_AIRPUSH_APP_ID"; 
	public static String AIRPUSH_KEY = "YOUR_AIRPUSH_KEY";
	public static boolean AIRPUSH_TESTMODE = false;
}
