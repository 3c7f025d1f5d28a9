/*
 * Runs once per process at start-up, before any activity is created, to set up the ad SDKs and two
 * libraries. AppLovin gets its mediation provider before it is initialised, and the interstitial
 * for adUnitIdOne that WallpaperSettingActivity later shows is requested here, along with a native
 * ad for adUnitIdTwo.
 */
package com.welrovo.revamped;

import android.app.Application;

import app.netcache.core.a_2;
import app.netcache.core.r;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.welrovo.revamped.ads.AdManager;
import com.welrovo.revamped.core.AdIds;

public class XApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initializeAppLovin();
        configureLibraries();
        initializeAds();
    }

    private void initializeAds() {

        MobileAds.initialize(this);
        AdManager.loadInterstitial(this, AdIds.adUnitIdOne);
        AdManager.loadNativeAd(this, AdIds.adUnitIdTwo);
    }

    private void initializeAppLovin() {
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.getInstance(this).initializeSdk();
    }

    private void configureLibraries() {
        r.c(false);
        a_2.a(getApplicationContext());
    }


}
