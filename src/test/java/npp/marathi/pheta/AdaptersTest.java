/*
 * Checks, under Robolectric, that the grid adapter and the frames list adapter fill their cells
 * from PNG files written to external storage before each test. The grid test picks its file by
 * name and the frames test by position, with a third name left without a file, so both depend on
 * placeImages running first.
 */
package npp.marathi.pheta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest
{
	private Activity activity;

	/** Writes f1.png, 40 pixels wide, and f2.png, 60 wide, into the app's main category folder. */
	@Before
	public void placeImages() throws Exception
	{
		activity = Robolectric.setupActivity(Activity.class);
		// The path is the storage directory joined to the string resource with no separator added,
		// so any slash between them has to come from the resource.
		File folder = new File(Environment.getExternalStorageDirectory() + activity.getString(R.string.mf_main_cat_no_slash));
		folder.mkdirs();
		for (int i = 1; i <= 2; i++)
		{
			FileOutputStream out = new FileOutputStream(new File(folder, "f" + i + ".png"));
			// Width is 20 + 20 * i, so f1 is 40 by 30 and f2 is 60 by 30, and a test can tell
			// which file a cell decoded from its width alone.
			Bitmap.createBitmap(20 + 20 * i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		}
	}

	/**
	 * The casts assume the cell's ImageView holds a BitmapDrawable, so a cell without an image
	 * throws here instead of failing an assertion.
	 */
	private static Bitmap shown(View cell, int id)
	{
		return ((BitmapDrawable) ((ImageView) cell.findViewById(id)).getDrawable()).getBitmap();
	}

	@Test
	public void gridCellShowsImageAndLabel()
	{
		FirstGridCustom grid = new FirstGridCustom(activity, new String[] {"f1", "f2"}, new String[] {"Puneri", "Kolhapuri"});
		// Position 1 takes the second entry of both arrays, "f2" and "Kolhapuri", so the expected
		// width is 60.
		View cell = grid.getView(1, null, null);
		assertEquals(60, shown(cell, R.id.grid_image).getWidth());
		assertEquals("Kolhapuri", ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
	}

	@Test
	public void framesRowShowsScaledThumbnailAndCountFollowsSmallImages()
	{
		// The count is 3, the length of the third array rather than the two-entry first one.
		FramesListAdapter frames = new FramesListAdapter(activity, new String[] {"a", "b"}, new String[] {"f1", "f2", "f3"}, new Integer[] {1, 2, 3}, 0);
		assertEquals(3, frames.getCount());
		Bitmap thumb = shown(frames.getView(1, null, null), R.id.iv_small_frame);
		// f2 is 60 by 30, yet the thumbnail is 100 by 75, so the row scales to a fixed size
		// without keeping the 2 to 1 ratio.
		assertEquals(100, thumb.getWidth());
		assertEquals(75, thumb.getHeight());
		// f3.png is missing: the row shows no thumbnail.
		assertNull(((ImageView) frames.getView(2, null, null).findViewById(R.id.iv_small_frame)).getDrawable());
	}
}
