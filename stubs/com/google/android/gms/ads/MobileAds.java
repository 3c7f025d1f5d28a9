// Stand-in for the mobile ads SDK (no network): it keeps that it was set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static Context initializedContext;

    public static void initialize(Context context) {
        initializedContext = context;
    }

    /** The context the SDK was set up with, or null. */
    public static Context getInitializedContext() {
        return initializedContext;
    }
}
