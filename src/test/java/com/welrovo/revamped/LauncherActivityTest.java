/*
 * Starts the real application and its launcher activity under Robolectric. It checks the start-up
 * work, the ads shown, and where each launcher button leads. Ad loads complete only when idle()
 * runs the main thread, so tests idle before reading ad state. Started activities are recorded by
 * the shadow, not launched, unless checkActivities is switched on.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import app.netcache.core.a_2;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LauncherActivityTest extends AppTest {

    @Test
    public void appStartSetsUpTheLibrariesAndPreloadsAds() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof XApplication);
        AppLovinSdk sdk = AppLovinSdk.getInstance(app);
        assertEquals("max", sdk.getMediationProvider());
        // The application set up the AppLovin SDK with MAX mediation during its own start, before
        // any activity ran.
        assertTrue(sdk.isInitialized());
        assertSame(app, a_2.getContext());
        assertSame(app, MobileAds.getInitializedContext());

        // The preloads started with the application land here: an interstitial for the first unit
        // id, and at least one native ad for the second.
        idle();
        assertTrue(AdManagerTest.interstitialCached(com.welrovo.revamped.core.AdIds.adUnitIdOne));
        assertFalse(AdManagerTest.nativeAds(com.welrovo.revamped.core.AdIds.adUnitIdTwo).isEmpty());
    }

    @Test
    public void launcherShowsItsButtonsTheCachedInterstitialAndANativeAd() {
        // Idling before the activity starts lets the interstitial reach the cache, so the launcher
        // has one to show at once.
        idle();
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertNotNull(interstitial);
        assertTrue(interstitial.isShowing());

        assertEquals("Set wallpaper", ((TextView) launcher.findViewById(R.id.setWallpaper)).getText().toString());
        assertEquals("Wallpaper options", ((TextView) launcher.findViewById(R.id.wallpaperOptions)).getText().toString());
        assertEquals("Upvote", ((TextView) launcher.findViewById(R.id.upvote)).getText().toString());

        // The native ad arrives after the activity is up and is placed into adLayout as a single
        // view.
        idle();
        android.widget.FrameLayout adLayout = launcher.findViewById(R.id.adLayout);
        assertEquals(1, adLayout.getChildCount());
        MaxNativeAdView ad = (MaxNativeAdView) adLayout.getChildAt(0);
        assertEquals("Ad", ((TextView) ad.findViewById(R.id.titleView)).getText().toString());
    }

    @Test
    public void setWallpaperOpensThePickerOnThisAppsService() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        launcher.findViewById(R.id.setWallpaper).performClick();
        Intent picker = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(launcher, RevampedLiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void setWallpaperSaysSoWhenNoPickerCanStart() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; the launcher answers that case with a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        launcher.findViewById(R.id.setWallpaper).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(launcher.getString(R.string.not_avaliable_wallpaper), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void wallpaperOptionsOpensTheSettings() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        launcher.findViewById(R.id.wallpaperOptions).performClick();
        // Only the target class is compared; any extras on the intent go unchecked.
        assertEquals(WallpaperSettingActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upvoteOpensTheStorePage() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        launcher.findViewById(R.id.upvote).performClick();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Activity checks are off here, so the market intent is recorded as started and no web
        // fallback is tried.
        assertEquals("market://details?id=com.welrovo.revamped", store.getDataString());
    }
}
