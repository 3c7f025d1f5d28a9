package com.welrovo.revamped.core;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ColorAnimator 
{
	/**
	 * Animates the view's background between two ARGB ints over dur milliseconds. ArgbEvaluator
	 * blends each channel separately.
	 */
	public static void animateBackgroundColor(View v, int from, int to, int dur)
	{
		int c1 = from;
		int c2 = to;
		long animTime = dur;

		ObjectAnimator background = ObjectAnimator.ofObject(v, "backgroundColor", new ArgbEvaluator(), c1, c2); 
		background.setDuration(animTime);
		background.start();
	}

}
