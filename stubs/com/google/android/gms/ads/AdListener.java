// Stand-in for Google Mobile Ads, which no registry here serves: told when an ad closes.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed()
	{
	}
}
