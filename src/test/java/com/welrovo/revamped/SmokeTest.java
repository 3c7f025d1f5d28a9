package com.welrovo.revamped;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @org.junit.Before
    public void pace() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void launcher() {
        LauncherActivity a = Robolectric.setupActivity(LauncherActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launcher ok " + a.findViewById(R.id.adLayout));
    }

    @Test
    public void settings() {
        WallpaperSettingActivity a = Robolectric.setupActivity(WallpaperSettingActivity.class);
        long t0 = System.nanoTime();
        for (int k = 0; k < 120; k++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        System.out.println("settings ok " + (System.nanoTime()-t0)/1e6 + "ms, colour rows " + a.binding.colorRecyclerView.getChildCount());
        c.a.a.w.a.h stage = (c.a.a.w.a.h) c.a.a.i.d.getInputProcessor();
        System.out.println("actors " + stage.getActors().size() + " fps " + c.a.a.i.b.h() + " dt " + c.a.a.i.b.a() + " glView " + a.binding.previewContainer.getChildAt(0).getWidth()+"x"+a.binding.previewContainer.getChildAt(0).getHeight());
    }

    @Test
    public void wallpaper() {
        RevampedLiveWallpaperService s = Robolectric.setupService(RevampedLiveWallpaperService.class);
        WallpaperService.Engine e = s.onCreateEngine();
        e.onCreate(e.getSurfaceHolder());
        e.onSurfaceChanged(e.getSurfaceHolder(), 1, 1080, 1920);
        e.onVisibilityChanged(true);
        for (int k = 0; k < 180; k++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        c.a.a.w.a.h stage = (c.a.a.w.a.h) c.a.a.i.d.getInputProcessor();
        System.out.println("wallpaper actors " + stage.getActors().size() + " fps " + c.a.a.i.b.h());
        e.onVisibilityChanged(false);
        e.onDestroy();
    }
}
