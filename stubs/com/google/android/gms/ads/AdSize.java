// Stand-in for the mobile ads SDK's banner size.
package com.google.android.gms.ads;

public class AdSize {
    /** As wide as the screen, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
