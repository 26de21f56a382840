/*
 * Checks that PhotoActivity shows the chosen pheta's bitmap when is_feta is 1 and keeps its
 * non-bitmap placeholder when is_feta is 0.
 */
package npp.marathi.pheta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest
{
	private static ImageView photo(int isFeta, int imageNo)
	{
		Intent intent = new Intent().putExtra("is_feta", isFeta).putExtra("image_no", imageNo);
		return (ImageView) Robolectric.buildActivity(PhotoActivity.class, intent).setup().get().findViewById(R.id.iv_photo);
	}

	@Test
	public void showsChosenPhetaOrPlaceholder()
	{
		// image_no 4 is a 0-based pager position, so the expected file is number 5, and sameAs
		// compares the pixels.
		BitmapDrawable shown = (BitmapDrawable) photo(1, 4).getDrawable();
		assertTrue(shown.getBitmap().sameAs(BitmapFactory.decodeFile(GlobalConstants.GetImageName(5))));

		assertFalse(photo(0, 4).getDrawable() instanceof BitmapDrawable);
	}
}
