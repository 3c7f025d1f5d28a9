/*
 * Serves as the launcher screen: it inflates the view binding, wires three buttons, asks AdManager
 * to show an interstitial and loads a MAX native ad into the ad container. The binding is assigned
 * first in onCreate because the click handlers and the ad-loaded callback both reach into it. The
 * set-wallpaper button opens a live wallpaper picker, and any failure there becomes an alert
 * dialog instead of a crash.
 */
package com.welrovo.revamped;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovo.revamped.core.AdIds;
import com.welrovo.revamped.core.DimensionUtils;
import com.welrovo.revamped.ads.AdManager;
import com.welrovo.revamped.databinding.LauncherBinding;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can release the loader; a new loader replaces it each time
     * loadNativeAd runs.
     */
    private MaxNativeAdLoader nativeAdLoader;
    private NativeAd nativeAd;
    private LauncherBinding binding;


    /**
     * Builds the empty view that MAX fills when an ad arrives, mapping each ad asset to a view id
     * in item_native_ad; one new view is made per load request.
     */
    private MaxNativeAdView createNativeAdView() {
        MaxNativeAdViewBinder binder =
                new MaxNativeAdViewBinder.Builder( R.layout.item_native_ad )
                        .setTitleTextViewId( R.id.titleView )
                        .setBodyTextViewId( R.id.descView )
                        .setMediaContentViewGroupId( R.id.mediaView )
                        .setOptionsContentViewGroupId( R.id.options_view )
                        .setCallToActionButtonId( R.id.actionBtn )
                        .build();
        return new MaxNativeAdView( binder, this );
    }

    private void loadNativeAd(){
        nativeAdLoader = new MaxNativeAdLoader( AdIds.appId, this );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener(){
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad){
                super.onNativeAdLoaded( nativeAdView, ad );
                // Clearing first means a later successful load replaces the earlier ad view rather
                // than stacking a second one beside it.
                binding.adLayout.removeAllViews();
                binding.adLayout.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error){
                super.onNativeAdLoadFailed( adUnitId, error );
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad){
                super.onNativeAdClicked( ad );

            }
        } );

        // The listener is attached before the request starts, so the loaded or failed result is
        // delivered to it.
        nativeAdLoader.loadAd( createNativeAdView() );
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate( savedInstanceState );
        // Binding must exist before setupClickListeners and loadNativeAd, since both dereference
        // it.
        binding = LauncherBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );
        setupClickListeners();
        // The interstitial is requested before the native ad load begins.
        showInterstitial();
        loadNativeAd();

    }


    private void setupClickListeners(){
        binding.setWallpaper.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View view){
                // Throwable is caught so that a device with no activity for the picker intent,
                // where startActivity throws, gets a dialog instead of a crash.
                try {
                    openLiveWallpaperChooser();
                } catch (Throwable e){
                    new MaterialAlertDialogBuilder( LauncherActivity.this )
                            .setMessage( R.string.not_avaliable_wallpaper )
                            .setPositiveButton( R.string.ok, null )
                            .show();
                }
            }
        } );
        binding.wallpaperOptions.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View view){
                Intent startIntent = new Intent( LauncherActivity.this, WallpaperSettingActivity.class );
                startActivity( startIntent );
            }
        } );

        binding.upvote.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                // Opens the store page for this app's own package name.
                DimensionUtils.openStoreListing( LauncherActivity.this, getPackageName() );
            }
        } );
    }

    private void openLiveWallpaperChooser(){
        final Intent wallpaperChooser = new Intent();
        // ICE_CREAM_SANDWICH_MR1 is API 15, so only API 16 and later take this branch and get a
        // picker preselected with this app's wallpaper service.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        {
            wallpaperChooser.setAction( WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER );
            wallpaperChooser.putExtra( WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                       new ComponentName( this, RevampedLiveWallpaperService.class ) );
        }
        else
        {
            // Older releases can only open the generic live wallpaper picker
            wallpaperChooser.setAction( WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER );
        }
        startActivity( wallpaperChooser );
    }

    private void showInterstitial() {
        AdManager.showInterstitial( this, AdIds.adUnitIdOne );
    }

    @Override
    protected void onDestroy(){
        // Errors from releasing the ad objects are swallowed so teardown cannot crash the
        // activity.
        super.onDestroy();
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
        } catch (Throwable ignored){

        }

    }

    @Override
    protected void onResume(){
        super.onResume();

    }
}
