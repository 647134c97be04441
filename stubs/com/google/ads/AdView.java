/*
 * Stand-in for the ad SDK's banner view, which no registry serves. It shows no ad, loads nothing
 * and takes no height, so the buttons below it stay on screen.
 */
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Activity activity, AdSize size, String publisherId)
	{
		super(activity);
	}

	/** Used when the view is inflated from a layout. */
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest request)
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
	}
}
