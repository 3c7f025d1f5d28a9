/*
 * Runs the wallpaper service's engine as the system would and watches the actors on its stage. It
 * covers the grid the engine builds, particles crossing the screen and leaving, the FPS label,
 * pause and resume, and touches. Settings are changed before start(), so the engine reads them
 * when it builds. stop() destroys each engine after its test.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import c.a.a.i;
import c.a.a.w.a.k.d_2;
import c.a.a.w.a.k.g;

import com.welrovo.revamped.actors.TileHint;
import com.welrovo.revamped.core.Settings2;
import com.welrovo.revamped.core.TextureAssets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class LiveWallpaperTest extends AppTest {
    private WallpaperService.Engine engine;

    /** As the system does: a surface of a phone's size, then visible. */
    private void start() {
        engine = Robolectric.setupService(RevampedLiveWallpaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
        engine.onVisibilityChanged(true);
        // A short run of frames, so the first frames have run before the test looks at the stage.
        frames(0.05);
    }

    @After
    public void stop() {
        if (engine != null) engine.onDestroy();
    }

    private void touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only a touch-down is sent; no matching up event follows.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        engine.onTouchEvent(down);
        down.recycle();
    }

    @Test
    public void buildsTheGridAndSendsParticlesThatTravelOffAndAreRemoved() {
        Settings2.getInstance().setSecPerBlock(0.5f);
        Settings2.getInstance().setThroughTimeMin(1);
        Settings2.getInstance().setThroughTimeMax(1.5f);
        start();
        // 960 wide in 48s: 20 columns; 1080x1920 gives a world 1707 high: 35 rows.
        assertEquals(1707, stage().a0(), 0);
        assertEquals(20 * 35, actors(d_2.class).size());

        // At one particle per 0.5 s, 0.6 s yields exactly one.
        frames(0.6);
        List<TileHint> first = actors(TileHint.class);
        assertEquals(1, first.size());
        // 1.6 s is longer than the longest travel time of 1.5 s, so the first particle must have
        // finished.
        frames(1.6);
        assertFalse(stage().getActors().contains(first.get(0)));
        float x = first.get(0).getX(), y = first.get(0).getY();
        // Its last position lies outside the world, with a margin of 48 on the low sides.
        assertTrue(x < -48 || x > 960 || y < -48 || y > 1707);
        assertFalse(actors(TileHint.class).isEmpty());
    }

    @Test
    public void showsTheFpsWhenSetAndSurvivesPauseAndResume() {
        Settings2.getInstance().setShowFps(true);
        start();
        frames(1.1);
        g label = field(MainGame.class, field(c.a.a.Host.class, i.a, "listener"), "label");
        // Frames come every 16 ms, about 62 a second, so the label must read above 50.
        assertTrue(Integer.parseInt(label.getText().toString()) > 50);

        TextureAssets.Textures before = TextureAssets.getInstance().getTextures();
        engine.onVisibilityChanged(false);
        int hints = actors(TileHint.class).size();
        frames(1);
        // While hidden, no new hints appear.
        assertEquals(hints, actors(TileHint.class).size());

        engine.onVisibilityChanged(true);
        frames(1);
        // Becoming visible again replaced the texture set with a new object.
        assertNotSame(before, TextureAssets.getInstance().getTextures());
        assertTrue(actors(TileHint.class).size() > hints);
    }

    @Test
    public void aTouchOnATileSendsFourHintsFromItsCellWhenInteractive() {
        // One particle every 100 s keeps spontaneous hints out of the count.
        Settings2.getInstance().setSecPerBlock(100);
        start();
        // Screen (100, 1800) is world (88.9, 106.7): cell (1, 2).
        touch(100, 1800);
        List<TileHint> hints = actors(TileHint.class);
        assertEquals(4, hints.size());
        for (TileHint hint : hints) {
            // At 48 a cell, cell (1, 2) starts at (48, 96).
            assertEquals(48, hint.getX(), 0);
            assertEquals(96, hint.getY(), 0);
        }

        Settings2.getInstance().setInteractive(false);
        touch(500, 500);
        assertEquals(4, actors(TileHint.class).size());
    }
}
