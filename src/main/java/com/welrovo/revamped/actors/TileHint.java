/*
 * Builds one moving hint for a tapped cell: body, glow and tail sprites grouped under one actor at
 * the cell's bottom-left corner. The group is then given an action that moves it past the stage
 * edge in its Direction, followed by a_2.d(). addHints creates four at once, one per direction.
 * Each hint takes one entry of the Settings2 node colours, chosen via f.h, and sets that colour's
 * alpha once per sprite before each W call. When particle breathing is on, the glow also gets the
 * action from pulseGlow.
 */
package com.welrovo.revamped.actors;

import c.a.a.w.a.e;
import c.a.a.w.a.h;
import c.a.a.w.a.i;
import c.a.a.w.a.j.a_2;
import c.a.a.w.a.k.d_2;

import com.badlogic.gdx.math.f;
import com.welrovo.revamped.core.Settings2;
import com.welrovo.revamped.core.TextureAssets;

public class TileHint extends e {

    /**
     * Chooses both the way the hint moves and where its tail is anchored and turned.
     */
    public enum Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }

    private d_2 bodySprite, glowSprite, tailSprite;

    /**
     * Attaches one action built from two a_2.e steps, targeting 0,0 and then 1,1, each given
     * getBreatheSpeed and the same interpolation. The constructor calls this only for the glow,
     * after setting its Z to 1.
     */
    private void pulseGlow(c.a.a.w.a.b_2 actor) {
        float speed = Settings2.getInstance().getBreatheSpeed();

        actor.i(a_2.b(
                a_2.f(
                        a_2.e(0, 0, speed, com.badlogic.gdx.math.e.d),
                        a_2.e(1, 1, speed, com.badlogic.gdx.math.e.d)
                )
        ));
    }

    /**
     * Converts cell indices to world units by the node size: cell (3, 2) with node size 64 starts
     * at (192, 128).
     */
    public TileHint(h stage, int cellX, int cellY, float glowSize, float tailSize, float throughTime, Direction direction) {
        this(stage, cellX * Settings2.getInstance().getNodeSize(), cellY * Settings2.getInstance().getNodeSize(),
                glowSize, tailSize, throughTime, direction);
    }

    public TileHint(h stage, float worldX, float worldY, float glowSize, float tailSize, float throughTime, Direction direction) {
        c.a.a.u.b_2 nodeColor = Settings2.getInstance().getNodeColors().get(f.h(Settings2.getInstance().getNodeColors().b - 1));
        //align flags: 1 center, 10 top left, 12 bottom left
        b0(worldX, worldY, 12);
        // The one colour object is reused for all three sprites, so the alpha set just before each
        // W call is what that call sees: node alpha for the body, glow alpha for the glow and tail
        // alpha for the tail.
        nodeColor.d = Settings2.getInstance().getNodeAlpha();
        bodySprite = new d_2(TextureAssets.getInstance().getTextures().nodeTexture);
        bodySprite.d0(Settings2.getInstance().getNodeSize(), Settings2.getInstance().getNodeSize());
        bodySprite.b0(0, 0, 12);
        bodySprite.W(nodeColor);

        glowSprite = new d_2(TextureAssets.getInstance().getTextures().glowTexture);
        glowSprite.d0(glowSize, glowSize);
        // Centring the glow on the body's centre lets a glow larger than the tile spread evenly
        // past all four sides.
        glowSprite.b0(bodySprite.H(1), bodySprite.J(1), 1);
        nodeColor.d = Settings2.getInstance().getGlowAlpha();
        glowSprite.W(nodeColor);


        //position tail
        tailSprite = new d_2(TextureAssets.getInstance().getTextures().tailTexture);
        // The tail is as wide as a tile and tailSize long, before any turn below.
        tailSprite.d0(Settings2.getInstance().getNodeSize(), tailSize);
        // Each case anchors the tail's top-left corner to a body corner, and only DOWN uses the
        // body's bottom-left corner. DOWN, RIGHT and LEFT also set Z to 3, 10 or 18 before turning
        // by 180, -90 or 90.
        switch (direction) {
            case UP:
                tailSprite.b0(bodySprite.H(10), bodySprite.J(10), 10);
                break;
            case DOWN:
                tailSprite.b0(bodySprite.H(12), bodySprite.J(12), 10);
                tailSprite.Z(3);
                tailSprite.S(180); //turn the tail downwards
                break;
            case RIGHT:
                tailSprite.b0(bodySprite.H(10), bodySprite.J(10), 10);
                tailSprite.Z(10);
                tailSprite.S(-90);
                break;
            case LEFT:
                tailSprite.b0(bodySprite.H(10), bodySprite.J(10), 10);
                tailSprite.Z(18);
                tailSprite.S(90);
                break;
        }
        nodeColor.d = Settings2.getInstance().getTailAlpha();
        tailSprite.W(nodeColor);

        j0(bodySprite);
        j0(glowSprite);
        j0(tailSprite);

        c.a.a.w.a.j.c_2 resultAction = null;
        com.badlogic.gdx.math.e.m interpolation = com.badlogic.gdx.math.e.d;

        // Travel adds the larger of tile and glow size, so with node size 64 and glow 128 the
        // extra distance is 128.
        float clearance = Math.max(Settings2.getInstance().getNodeSize(), glowSize);
        switch (direction) {
            case UP:
                //move upwards out of the stage
                resultAction = a_2.c(0, (stage.a0() + tailSize + clearance), throughTime, interpolation);
                i(a_2.f(resultAction, a_2.d()));
                break;
            case DOWN:
                //move downwards out of the stage
                resultAction = a_2.c(0, (-stage.a0() - tailSize - clearance), throughTime, interpolation);
                i(a_2.f(resultAction, a_2.d()));
                break;
            case LEFT:
                //move to the left out of the stage
                resultAction = a_2.c(-960 - tailSize - clearance, 0, throughTime, interpolation);
                i(a_2.f(resultAction, a_2.d()));
                break;
            case RIGHT:
                //move to the right out of the stage
                resultAction = a_2.c(tailSize + 960 + clearance, 0, throughTime, interpolation);
                i(a_2.f(resultAction, a_2.d()));
                break;
        }

        //do not touch to the board
        f0(i.disabled);

        if (Settings2.getInstance().isParticleBreathe()) {
            glowSprite.Z(1);
            pulseGlow(glowSprite);
        }
    }

    /**
     * Each call adds four independent hints at the same cell, each picking its own colour and all
     * sharing the passed sizes and through time.
     */
    public static void addHints(h stage, int cellX, int cellY, float glowSize, float tailSize, float throughTime) {
        //add hints indicating user press a tile
        stage.N(new TileHint(stage, cellX, cellY, glowSize, tailSize, throughTime, TileHint.Direction.UP));
        stage.N(new TileHint(stage, cellX, cellY, glowSize, tailSize, throughTime, TileHint.Direction.DOWN));
        stage.N(new TileHint(stage, cellX, cellY, glowSize, tailSize, throughTime, TileHint.Direction.LEFT));
        stage.N(new TileHint(stage, cellX, cellY, glowSize, tailSize, throughTime, TileHint.Direction.RIGHT));
    }

}
