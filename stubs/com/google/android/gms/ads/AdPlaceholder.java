// Stand-in for what an ad shows (no network): a plain placeholder and the main thread its loads finish on.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdPlaceholder {
    /** A load finishes later on the main thread, as a real one does. */
    public static void later(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 213, 79));
        return view;
    }
}
