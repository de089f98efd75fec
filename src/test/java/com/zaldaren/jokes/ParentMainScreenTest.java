/*
 * Tests the start-up behaviour that MainScreen inherits. They read the log lines AdHandlerData
 * writes and private fields reached by reflection. They check the order of ad library calls on
 * create, which starts prepare an interstitial by a counter kept in shared preferences, and which
 * message codes sent to the registered handler lead to an ad call.
 */
package com.zaldaren.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.zaldaren.adhandler.AdHandlerData;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParentMainScreenTest {

	/**
	 * Gathers, in order, the message of each AdHandlerData log line, each naming one call with its
	 * arguments.
	 */
	private static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdHandlerData")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/**
	 * Reads a declared field of type, private or not; pass null as owner to read a static field.
	 */
	private static Object field(Class<?> type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void eachStartLogsTheNameAndSetsUpTheAdLibrary() throws Exception {
		MainScreen activity = Robolectric.buildActivity(MainScreen.class).create().get();

		assertEquals("jokes_bumper", ShadowLog.getLogsForTag("com.zaldaren.jokes").get(0).msg);
		Object handler = field(ParentMainScreen.class, activity, "interstitialHandler");
		// The handler the activity keeps must be the very object given to the library, so codes
		// sent to the listener reach this activity.
		assertSame(handler, field(AdHandlerData.class, null, "listener"));
		assertEquals(Arrays.asList(
				"setListener(" + handler + ")",
				"fetchConfig(" + activity + ", jokes_bumper)",
				"setBackgroundColor(0)",
				"setTextColor(-16776961)",
				"sendZaldarenInfo(" + activity + ")"), adCalls());
	}

	@Test
	public void everyThirdStartAfterTheFirstPreparesAnInterstitial() {
		List<Integer> prepared = new ArrayList<>();
		MainScreen activity = null;
		// Preferences persist across activities within one test, so the counter climbs. Start 1
		// prepares nothing, and then starts 4, 7 and 10 do, three apart.
		for (int start = 1; start <= 10; start++) {
			ShadowLog.clear();
			activity = Robolectric.buildActivity(MainScreen.class).create().get();
			if (adCalls().contains("prepareInterstitialAd(" + activity + ")")) {
				prepared.add(start);
			}
		}
		assertEquals(Arrays.asList(4, 7, 10), prepared);
		// The stored count equals the number of creates, so each onCreate adds exactly one.
		assertEquals(10L, activity.getSharedPreferences(ParentMainScreen.START_PREFS, Context.MODE_PRIVATE).getLong("StartCounts", -1));
	}

	@Test
	public void adCodesOneAndFourShowAdsAndOthersDoNothing() throws Exception {
		MainScreen activity = Robolectric.buildActivity(MainScreen.class).create().get();
		Handler listener = (Handler) field(AdHandlerData.class, null, "listener");
		ShadowLog.clear();

		listener.sendEmptyMessage(1);
		listener.sendEmptyMessage(4);
		listener.sendEmptyMessage(7);
		// The sends only queue the messages; idling the main looper delivers them in the order
		// they were sent.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Arrays.asList(
				"showInterstitialAd()",
				"showAirPushAd(" + activity + ", YOUR_AIRPUSH_APP_ID, YOUR_AIRPUSH_KEY, false)"), adCalls());
	}
}
