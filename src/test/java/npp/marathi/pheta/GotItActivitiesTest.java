/*
 * Checks the three hint screens: opening each one stores "checked" under skipMessage in its own
 * preferences, and tapping rel_gotit finishes it. The swipe hint leads on to the buttons hint only
 * while the buttons hint has not stored its own flag.
 */
package npp.marathi.pheta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GotItActivitiesTest
{
	private static String flag(String prefs)
	{
		// Reads null when the key is absent, so a hint that stored nothing fails with null.
		return RuntimeEnvironment.getApplication().getSharedPreferences(prefs, Context.MODE_PRIVATE).getString("skipMessage", null);
	}

	private static void tap(Activity hint)
	{
		hint.findViewById(R.id.rel_gotit).performClick();
	}

	@Test
	public void swipeHintStoresFlagAndLeadsToButtonsHintOnce()
	{
		Activity swipe = Robolectric.setupActivity(GotItSwipeActivity.class);
		assertEquals("checked", flag(GotItSwipeActivity.SWIPE_PREFS_NAMES));
		tap(swipe);
		// On this first tap the buttons hint has not run yet, so the swipe hint starts it.
		assertEquals(GotItButtonsActivity.class.getName(), shadowOf(swipe).getNextStartedActivity().getComponent().getClassName());
		assertTrue(swipe.isFinishing());

		// Opening the buttons hint stores its flag, and after that the swipe hint's tap starts
		// nothing, though it still finishes.
		Robolectric.setupActivity(GotItButtonsActivity.class);
		Activity again = Robolectric.setupActivity(GotItSwipeActivity.class);
		tap(again);
		assertNull(shadowOf(again).getNextStartedActivity());
		assertTrue(again.isFinishing());
	}

	@Test
	public void buttonsAndDownloadHintsStoreFlagsAndCloseOnTap()
	{
		Activity buttons = Robolectric.setupActivity(GotItButtonsActivity.class);
		assertEquals("checked", flag(GotItButtonsActivity.BUTTONS_GOTIT_PREFS_NAMES));
		tap(buttons);
		assertTrue(buttons.isFinishing());

		Activity download = Robolectric.setupActivity(GotItDownloadActivity.class);
		assertEquals("checked", flag(GotItDownloadActivity.DOWNLOAD_GOTIT_PREFS_NAMES));
		tap(download);
		assertTrue(download.isFinishing());
	}
}
