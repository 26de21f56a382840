package npp.marathi.pheta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher icon would, and prints what the screen shows. Not part of the
 * test run: README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		// Null when the manifest declares no launcher activity; the next line then throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("npp.marathi.pheta");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume, as a real launch does.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		ExtendedViewPager pager = activity.findViewById(R.id.reviewpager);
		System.out.println("Started " + launcher.getSimpleName());
		System.out.println("Title: " + activity.getActionBar().getTitle());
		// The page is printed from 1, as the title counts.
		System.out.println("Pages: " + pager.getAdapter().getCount() + ", current page: " + (pager.getCurrentItem() + 1));
		for (int i = 0; i < pager.getChildCount(); i++)
		{
			View page = pager.getChildAt(i);
			// The page on screen is the one at the pager's scroll offset.
			if (page.getLeft() == pager.getScrollX())
			{
				// The cast fails if the image view holds no BitmapDrawable.
				BitmapDrawable image = (BitmapDrawable) ((ImageView) page.findViewById(R.id.img_main)).getDrawable();
				System.out.println("Its image decoded: " + (image.getBitmap() != null));
			}
		}
		// Null when the launched screen started nothing else.
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("Started next: " + (next == null ? "nothing" : next.getComponent().getClassName()));
	}
}
