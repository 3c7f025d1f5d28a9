/*
 * Keeps Google Mobile Ads interstitial and native ads in static maps keyed by ad unit ID, so every
 * caller in the process shares them. loadInterstitial stores at most one interstitial per unit and
 * uses loadingAdUnits to skip a second request while one is in flight. showInterstitial takes the
 * cached ad out, shows it and starts loading the next. Native ads are only collected into a
 * per-unit list.
 */
package com.welrovo.revamped.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdManager {

    /**
     * Holds one ready interstitial per unit. A later load for the same unit replaces it, and
     * showing removes it, so one ad is shown at most once.
     */
    private static final Map<String, InterstitialAd> interstitialAds = new HashMap<>();
    /**
     * Grows by one entry for each native ad that arrives; nothing in this class removes entries.
     */
    private static final Map<String, List<NativeAd>> nativeAds = new HashMap<>();

    /**
     * Only loadInterstitial adds a unit here, and both of its callbacks remove it, so a failed
     * load does not block later ones. loadNativeAd reads this set too, so a native load is skipped
     * while an interstitial for the same unit is loading.
     */
    private static final Set<String> loadingAdUnits = new HashSet<>();

    public static void loadInterstitial(Context host, String unitId) {
        if (host == null || unitId == null) return;

        if (loadingAdUnits.contains(unitId)) return; //ignore any loading action for same advertisement

        loadingAdUnits.add(unitId);

        InterstitialAd.load(
                host,
                unitId,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        interstitialAds.put(unitId, interstitialAd);

                        //remove the unit from  the loading set
                        loadingAdUnits.remove(unitId);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        //ignore any error
                        loadingAdUnits.remove(unitId);
                    }
                }
        );

    }

    public static void loadNativeAd(Context host, String unitId) {
        if (host == null || unitId == null) return;
        if (loadingAdUnits.contains(unitId)) return; //ignore any loading action for same advertisement

        AdLoader adLoader = new AdLoader.Builder(host, unitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        //add ads to map but not show it
                        List<NativeAd> ads = nativeAds.get(unitId);
                        // The first ad for a unit creates its list; putting it back each time
                        // keeps the map entry in place.
                        if (ads == null) ads = new ArrayList<>();

                        ads.add(nativeAd);
                        nativeAds.put(unitId, ads);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * If no ad is cached, nothing is shown but a load is still started. That load is skipped if
     * one is already in flight, and it uses the application context rather than the activity.
     */
    public static void showInterstitial(Activity host, String unitId) {
        if (unitId == null || host == null) return;
        if (interstitialAds.containsKey(unitId)) {
            InterstitialAd ad = interstitialAds.remove(unitId);
            ad.show(host);
        }

        //preload the next interstitial for this unit
        loadInterstitial(host.getApplicationContext(), unitId);
    }

}
