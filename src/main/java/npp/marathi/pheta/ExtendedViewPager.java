package npp.marathi.pheta;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the viewer screen, inflated from the viewpager layout.
 */
public class ExtendedViewPager extends ViewPager
{
	public ExtendedViewPager(Context context)
	{
		super(context);
	}

	/**
	 * Adds nothing to ViewPager; layout inflation uses this two-argument constructor.
	 */
	public ExtendedViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
