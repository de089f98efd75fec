/*
 * Starts whichever activity the package's launch intent names, rather than MainScreen directly,
 * and checks the screen it builds. The list must be the first child of the content frame and hold
 * one row per joke. Its first and last rows must match known joke texts, and the window title must
 * be the app name.
 */
package com.zaldaren.jokes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void launcherShowsEveryJokeInOrderUnderTheAppName() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Going through the manifest's launcher entry tests what a device would open; if no
		// launcher is declared, launch is null and the next line throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.zaldaren.jokes");
		Class<? extends Activity> screen =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity through create, start and resume, so the content view is in
		// place before it is read.
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// setContentView made the list the only child of the content frame, hence index 0.
		ListView list = (ListView) content.getChildAt(0);
		ListAdapter rows = list.getAdapter();
		assertEquals(Jokes.jokes.length, rows.getCount());
		assertEquals("Never drive faster than your guardian angel can fly.",
				((TextView) rows.getView(0, null, list)).getText().toString());
		assertEquals("Life is too short to date cheap men.",
				((TextView) rows.getView(rows.getCount() - 1, null, list)).getText().toString());
		assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
	}
}
