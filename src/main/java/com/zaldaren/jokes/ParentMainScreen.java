/*
 * Base activity that sets up the ad library before normal creation: it registers a handler,
 * fetches ad configuration, sets colours and sends info. It then counts launches in private
 * preferences. The ad library posts codes to the handler, which shows an interstitial or AirPush
 * ad.
 */
package com.zaldaren.jokes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zaldaren.adhandler.AdHandlerData;

public class ParentMainScreen extends Activity 
{	
	public static final String START_PREFS = "StartPrefs";
	private static final String START_COUNTS = "StartCounts";

	//******** Handler for Ads ****************************************************************
	private Handler interstitialHandler = new Handler() {
		// Created without a Looper, so messages run on the thread that built the activity.
		@Override
		public void handleMessage(Message msg) {
			// Code 1 displays the interstitial; codes other than 1 and 4 are ignored.
			if (msg.what == 1) {
				AdHandlerData.showInterstitialAd();
			}
			// Code 4 shows an AirPush ad with the credentials and test flag from AdBanner.
			if (msg.what == 4) {
				AdHandlerData.showAirPushAd(
						ParentMainScreen.this, AdBanner.AIRPUSH_APPID, AdBanner.AIRPUSH_KEY, AdBanner.AIRPUSH_TESTMODE
						);
			}

		}
	};
	//*****************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
      	Log.i(getPackageName(), AdBanner.SHORT_NAME);
      	
		//******** Ads ****************************************************************************
      	AdHandlerData.setListener(interstitialHandler);
		AdHandlerData.fetchConfig(this, AdBanner.SHORT_NAME);

		AdHandlerData.setBackgroundColor(Color.TRANSPARENT);
		AdHandlerData.setTextColor(Color.BLUE);
		
		AdHandlerData.sendZaldarenInfo(this);
        
        //*****************************************************************************************
        
        super.onCreate(savedInstanceState);
		showInterAd();
        
    }
  
	private void showInterAd() {
		
		SharedPreferences settings = getSharedPreferences(START_PREFS, MODE_PRIVATE);
		// A missing counter reads as 0, so the first launch never prepares an interstitial.
		long startcount = settings.getLong(START_COUNTS, 0);
		
		// every third launch (not the first) prepares an interstitial
		if(startcount !=0 && (startcount % 3 == 0))
		{
	      	// Stored counts 3, 6 and 9 make the 4th, 7th and 10th launches prepare one.
	      	AdHandlerData.prepareInterstitialAd(this);
		}
		
		
		// The count is incremented after the check, so the stored value counts earlier launches.
		startcount++;
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(START_COUNTS, startcount);
		// commit writes synchronously before onCreate returns.
		editor.commit();
	}
    
}
