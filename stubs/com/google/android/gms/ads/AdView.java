// Stand-in for the mobile ads SDK's banner (no network): a placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.SMART_BANNER;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** With an empty unit id the load fails and nothing shows. */
    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        AdPlaceholder.later(() -> {
            if (unit == null || unit.isEmpty()) return;
            removeAllViews();
            int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
            addView(AdPlaceholder.view(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, height);
        });
    }
}
