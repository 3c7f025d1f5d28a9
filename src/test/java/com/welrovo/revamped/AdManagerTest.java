/*
 * Drives the static ad cache through its load, fail and show paths on a Robolectric activity, then
 * reads its private state by reflection. The three collections it reads are statics in AdManager,
 * so each test uses its own unit id, and the native test counts up from whatever earlier loads
 * left behind. Loads finish only when idle() runs the main thread, which is why each test idles
 * between a load and its checks.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welrovo.revamped.ads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdManagerTest extends AppTest {

    /**
     * Reads a static field, so no instance is passed; T is unchecked, so a wrong T surfaces as a
     * ClassCastException in the caller.
     */
    private static <T> T cache(String name) {
        return field(AdManager.class, null, name);
    }

    static boolean interstitialCached(String unit) {
        return AdManagerTest.<Map<String, ?>>cache("interstitialAds").containsKey(unit);
    }

    static List<NativeAd> nativeAds(String unit) {
        List<NativeAd> ads = AdManagerTest.<Map<String, List<NativeAd>>>cache("nativeAds").get(unit);
        // A unit that never loaded has no list in the map; returning an empty list spares callers
        // a null check.
        return ads == null ? Collections.emptyList() : ads;
    }

    private static boolean loading(String unit) {
        return AdManagerTest.<Set<String>>cache("loadingAdUnits").contains(unit);
    }

    @Test
    public void aUnitIsLoadingUntilItsInterstitialLands() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdManager.loadInterstitial(activity, "unit-a");
        assertTrue(loading("unit-a"));
        idle();
        assertFalse(loading("unit-a"));
        assertTrue(interstitialCached("unit-a"));
    }

    @Test
    public void aFailedLoadFreesTheUnitAndCachesNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The test expects this unit's load to fail.
        AdManager.loadInterstitial(activity, "");
        idle();
        assertFalse(loading(""));
        assertFalse(interstitialCached(""));
    }

    @Test
    public void aShownInterstitialIsGoneAndTheNextIsLoaded() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdManager.loadInterstitial(activity, "unit-c");
        idle();
        AdManager.showInterstitial(activity, "unit-c");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertFalse(interstitialCached("unit-c"));
        // Showing takes the ad out of the cache and at once starts the next load for the same
        // unit.
        assertTrue(loading("unit-c"));

        // Nothing cached until the next load lands: a second show shows nothing.
        AdManager.showInterstitial(activity, "unit-c");
        assertEquals(shown, ShadowDialog.getLatestDialog());
        idle();
        assertTrue(interstitialCached("unit-c"));
        AdManager.showInterstitial(activity, "unit-c");
        // A new dialog means the reloaded ad was the one shown.
        assertNotSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nativeAdsAreKeptAsTheyLoad() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Counted first because the static map may still hold ads for this unit from earlier tests
        // in the same process.
        int before = nativeAds("unit-d").size();
        AdManager.loadNativeAd(activity, "unit-d");
        AdManager.loadNativeAd(activity, "unit-d");
        idle();
        // Both loads of the same unit land and both ads are kept; neither replaces the other.
        assertEquals(before + 2, nativeAds("unit-d").size());
    }
}
