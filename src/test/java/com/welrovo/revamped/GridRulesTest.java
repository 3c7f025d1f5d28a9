/*
 * Checks two numeric rules without starting the engine: how the viewport derives its world height,
 * and how often ParticleSpawner adds actors to a stage.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;

import c.a.a.w.a.h;

import com.welrovo.revamped.actors.TileHint;
import com.welrovo.revamped.core.ParticleSpawner;
import com.welrovo.revamped.core.Settings2;
import com.welrovo.revamped.core.TextureAssets;
import com.welrovo.revamped.viewport.AspectViewport;

import org.junit.Test;

public class GridRulesTest extends AppTest {

    @Test
    public void theWorldKeepsItsWidthAndTakesItsHeightFromTheScreen() {
        AspectViewport viewport = new AspectViewport(960, 1280);
        viewport.n(1080, 1920, true);
        assertEquals(960, viewport.i(), 0);
        // 960 × 1920 / 1080 = 1706.7, which the test expects as 1707.
        assertEquals(1707, viewport.h(), 0);
    }

    @Test
    public void particlesComeOneEverySecPerBlockAndAtMostOneAFrame() {
        TextureAssets.getInstance().load(new c.a.a.q.e());
        AspectViewport viewport = new AspectViewport(960, 1280);
        viewport.n(960, 1280, true);
        h stage = new h(viewport);
        ParticleSpawner spawner = new ParticleSpawner(20, 26, stage);
        Settings2.getInstance().setSecPerBlock(0.25f);
        for (int frame = 0; frame < 16; frame++) spawner.update(0.125f);
        // 16 frames of 0.125 s make 2 s; at one particle per 0.25 s that gives 2 / 0.25 = 8.
        assertEquals(8, stage.getActors().size());

        spawner.update(1);
        // A single 1 s frame would be owed 4 particles, but it adds only 1.
        assertEquals(9, stage.getActors().size());
        assertEquals(TileHint.class, stage.getActors().get(8).getClass());
    }
}
