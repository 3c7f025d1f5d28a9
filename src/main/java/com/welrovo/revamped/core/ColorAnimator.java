/*
 * Animates a view's background color from one ARGB value to another over dur milliseconds,
 * blending channels with ArgbEvaluator and starting at once.
 */
package com.welrovo.revamped.core;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ColorAnimator 
{
	public static void animateBackgroundColor(View v, int from, int to, int dur)
	{
		ObjectAnimator background = ObjectAnimator.ofObject(v, "backgroundColor", new ArgbEvaluator(), from, to); 
		background.setDuration(dur);
		background.start();
	}

}
