/*
 * Checks the viewer's options menu on position 20: save writes the shown page as a PNG into the
 * save folder, share sends that same file, set-as rewrites the shown image as a JPEG beside it,
 * and exit with skip checked stores the choice and opens the store page. It also checks lookup of
 * a drawable by name.
 */
package npp.marathi.pheta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewpagerMenuTest
{
	private ViewpagerActivity activity;

	@Before
	public void showPage()
	{
		activity = Robolectric.setupActivity(ViewpagerActivity.class);
		// Clears the swipe-hint intent, so each test reads only the intent its menu item starts.
		shadowOf(activity).getNextStartedActivity();
		((ExtendedViewPager) activity.findViewById(R.id.reviewpager)).setCurrentItem(20);
	}

	private void choose(int itemId)
	{
		// Lets the action bar build the options menu.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(activity).getOptionsMenu().performIdentifierAction(itemId, 0);
	}

	private File savedImage()
	{
		// Exactly one file is expected, so the folder has to start empty, and one save adds one
		// file.
		File[] saved = new File(Environment.getExternalStorageDirectory() + activity.getString(R.string.mf_save_path_no_slash)).listFiles();
		assertEquals(1, saved.length);
		return saved[0];
	}

	private static Intent chosen(Intent chooser)
	{
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the intent it wraps in EXTRA_INTENT.
		return (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void saveWritesShownPageAsPng()
	{
		choose(R.id.menu_save);
		Bitmap saved = BitmapFactory.decodeFile(savedImage().getPath());
		// Position 20 is file 21 in the one-based image names.
		assertTrue(saved.sameAs(BitmapFactory.decodeFile(GlobalConstants.GetImageName(21))));
		assertEquals("Image saved to MarathiDpStatus", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSavedImage()
	{
		choose(R.id.menu_share);
		Intent send = chosen(shadowOf(activity).getNextStartedActivity());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		File saved = savedImage();
		// The shared URI ends with the name of the file the save wrote, so share goes through
		// save.
		assertEquals(saved.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
		assertTrue(BitmapFactory.decodeFile(saved.getPath()).getWidth() > 0);
	}

	@Test
	public void setAsAttachesShownImageRewrittenAsJpeg() throws Exception
	{
		String shown = GlobalConstants.GetImageName(21);
		choose(R.id.menu_set_as);
		Intent attach = chosen(shadowOf(activity).getNextStartedActivity());
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		// The attached path is the shown file's name with ".jpg" added, and its first two bytes,
		// 0xFF and 0xD8, are the JPEG start-of-image marker.
		assertEquals(shown + ".jpg", attach.getData().getPath());
		FileInputStream in = new FileInputStream(shown + ".jpg");
		assertEquals(0xFF, in.read());
		assertEquals(0xD8, in.read());
		in.close();
	}

	@Test
	public void exitDialogRateNowStoresChoiceAndOpensStore()
	{
		choose(R.id.menu_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		((CheckBox) dialog.findViewById(R.id.skip)).setChecked(true);
		// The negative button is the one that rates now; idling lets the click store the flag and
		// start the store intent.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("checked", activity.getSharedPreferences(ViewpagerActivity.EXIT_PREFS_NAME, Context.MODE_PRIVATE).getString("skipMessage", null));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link names the app by its package in the id query parameter.
		assertEquals("npp.marathi.pheta", store.getData().getQueryParameter("id"));
	}

	@Test
	public void imageResourceIdFindsDrawableByName()
	{
		// The name passed is looked up among the drawables and returns the same id as
		// R.drawable.user_photo.
		assertEquals(R.drawable.user_photo, activity.GetImageResourceID("user_photo"));
	}
}
