// Stand-in for the AppLovin native ad loader (no network): a loaded ad is a placeholder title and body.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdPlaceholder;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Fills the view later on the main thread; an empty unit id fails. */
    public void loadAd(MaxNativeAdView view) {
        AdPlaceholder.later(() -> {
            if (destroyed || listener == null) return;
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(-5001, "No fill: empty ad unit id"));
                return;
            }
            view.getTitleTextView().setText("Ad");
            view.getBodyTextView().setText("A placeholder ad");
            listener.onNativeAdLoaded(view, new MaxAd(adUnitId));
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
