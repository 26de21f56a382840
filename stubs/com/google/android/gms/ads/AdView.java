// Stand-in for Google Mobile Ads, which no registry here serves: a banner view that shows a plain
// placeholder bar once an ad is loaded, and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest request)
	{
		// Unlike the real AdView, fetches no ad.
		setBackgroundColor(Color.LTGRAY);
		setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
	}
}
