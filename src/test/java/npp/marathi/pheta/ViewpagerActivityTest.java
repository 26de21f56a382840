package npp.marathi.pheta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewpagerActivityTest
{
	private static ViewpagerActivity launch()
	{
		return Robolectric.setupActivity(ViewpagerActivity.class);
	}

	private static ExtendedViewPager pager(ViewpagerActivity activity)
	{
		return activity.findViewById(R.id.reviewpager);
	}

	@Test
	public void launchShowsFiftyPagesHintAndRestoresLastPage()
	{
		ActivityController<ViewpagerActivity> first = Robolectric.buildActivity(ViewpagerActivity.class).setup();
		ViewpagerActivity activity = first.get();
		assertEquals(50, pager(activity).getAdapter().getCount());
		// The title set at launch has a space before the slash, while the one set on a swipe has
		// none, so each assertion matches the path that set it.
		assertEquals("Marathi Pheta 1 /50", activity.getActionBar().getTitle());
		assertEquals(GotItSwipeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		pager(activity).setCurrentItem(9);
		// Pausing and stopping keeps position 9, which the next launch restores, and the title
		// shows it one-based as 10.
		first.pause().stop();

		ViewpagerActivity next = launch();
		assertEquals(9, pager(next).getCurrentItem());
		assertEquals("Marathi Pheta 10 /50", next.getActionBar().getTitle());
	}

	@Test
	public void swipeSetsTitleAndShowsLoadedInterstitialOnItsPages()
	{
		ViewpagerActivity activity = launch();
		final int[] shown = {0};
		activity.mInterstitialAd.setAdListener(new AdListener()
		{
			public void onAdClosed()
			{
				shown[0]++;
			}
		});

		// Position 6 shows no ad and position 7 shows the loaded one.
		pager(activity).setCurrentItem(6);
		assertEquals("Marathi Pheta 7/50", activity.getActionBar().getTitle());
		assertEquals(0, shown[0]);

		pager(activity).setCurrentItem(7);
		assertEquals(1, shown[0]);
		assertFalse(activity.mInterstitialAd.isLoaded());

		// The ad was used up and this listener loads no new one, so page 19 shows nothing.
		pager(activity).setCurrentItem(19);
		assertEquals(1, shown[0]);
	}

	/**
	 * Opens the goto dialog, types the text and presses the positive button, then idles the main
	 * looper so the work posted by the click runs.
	 */
	private static void gotoPage(ViewpagerActivity activity, String typed)
	{
		activity.findViewById(R.id.ib_goto).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(typed);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gotoMovesToNumberInRangeOnly()
	{
		ViewpagerActivity activity = launch();
		gotoPage(activity, "12");
		// The number typed is one-based, so "12" moves the pager to position 11.
		assertEquals(11, pager(activity).getCurrentItem());

		// Empty text, 0 and 51 all lie outside 1 to 50, so the pager stays at 11 and each dialog
		// still closes.
		gotoPage(activity, "");
		gotoPage(activity, "0");
		gotoPage(activity, "51");
		assertEquals(11, pager(activity).getCurrentItem());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void optionButtonAndBackOpenPhotoScreen()
	{
		ViewpagerActivity activity = launch();
		// Clears the swipe-hint intent, so the next read returns the intent the button starts.
		shadowOf(activity).getNextStartedActivity();
		pager(activity).setCurrentItem(3);
		activity.findViewById(R.id.ib_menubutton).performClick();
		Intent photo = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
		assertEquals(1, photo.getIntExtra("is_feta", -1));
		// image_no is the 0-based position 3, and PhotoActivity adds 1 when it picks the file.
		assertEquals(3, photo.getIntExtra("image_no", -1));
		assertTrue(activity.isFinishing());

		ViewpagerActivity other = launch();
		shadowOf(other).getNextStartedActivity();
		// Back sends is_feta 0, so PhotoActivity keeps its placeholder, and the viewer finishes.
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		photo = shadowOf(other).getNextStartedActivity();
		assertEquals(0, photo.getIntExtra("is_feta", -1));
		assertTrue(other.isFinishing());
	}

	@Test
	public void bannerLoadsWhenOnlineAndHidesWhenOffline()
	{
		AdView online = (AdView) launch().findViewById(R.id.adView);
		assertEquals(View.VISIBLE, online.getVisibility());
		assertNotNull(online.getBackground());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the next launch treats the device as offline and hides the
		// banner.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void depthTransformSlidesLeavingPageAndGrowsIncomingOneInPlace()
	{
		View page = new View(RuntimeEnvironment.getApplication());
		// A width of 200 keeps the expected translations whole numbers.
		page.layout(0, 0, 200, 100);
		DepthPageTransform transform = new DepthPageTransform();

		// At 0.5: alpha is 1 - 0.5, translation is 200 * -0.5 = -100, and scale is 0.75 + 0.25 *
		// 0.5 = 0.875.
		transform.transformPage(page, 0.5f);
		assertEquals(0.5f, page.getAlpha(), 0.001f);
		assertEquals(-100f, page.getTranslationX(), 0.001f);
		assertEquals(0.875f, page.getScaleX(), 0.001f);

		// A position at or below zero sets alpha, translation and scale back to the identity
		// values.
		transform.transformPage(page, -0.5f);
		assertEquals(1f, page.getAlpha(), 0.001f);
		assertEquals(0f, page.getTranslationX(), 0.001f);
		assertEquals(1f, page.getScaleY(), 0.001f);

		// At 1.5 the page is off screen, and only alpha is set, to 0.
		transform.transformPage(page, 1.5f);
		assertEquals(0f, page.getAlpha(), 0.001f);
	}
}
