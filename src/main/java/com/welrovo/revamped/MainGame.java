/*
 * Lays a grid of square tiles over the game stage, rebuilt on every c(width, height) and on
 * refreshGrid. When Settings2 allows interaction, a tap on a tile becomes four TileHint actors
 * sent outward from that cell. d must run before the other overrides, because it creates both
 * stages, the particle board and the FPS label that they use. Each e call clears the colour
 * buffer, updates the board, then acts and draws the game stage before the UI stage. Shared
 * textures in TextureAssets are loaded in d and b and released in pause and a, while the
 * pure-colour texture pair lasts from one grid build to the next.
 */
package com.welrovo.revamped;

import c.a.a.d_2;
import c.a.a.i;
import c.a.a.q.e;
import c.a.a.u.k;
import c.a.a.u.m;
import c.a.a.w.a.h;
import c.a.a.w.a.k.g;

import com.badlogic.gdx.math.f;
import com.welrovo.revamped.actors.TileHint;
import com.welrovo.revamped.core.ParticleSpawner;
import com.welrovo.revamped.core.Settings2;
import com.welrovo.revamped.core.TextureAssets;
import com.welrovo.revamped.viewport.AspectViewport;

/**
 * Holds the game stage and a separate UI stage, the particle board, and, when pure colour is on, a
 * one-pixel pixmap with a texture built from it.
 */
public class MainGame extends d_2 {

    /**
     * Includes hashCode so log lines from two live instances of this class can be told apart.
     */
    private final String tag = "Revamped - " + hashCode();
    /**
     * stage holds the tiles and hints and gets the AspectViewport built with 960 by 1280. uiStage
     * holds only the FPS label and is acted on and drawn only while that label is shown.
     */
    private h stage, uiStage;
    /**
     * Built in d with the game stage; buildGrid resets its x and y ranges to the grid's column and
     * row counts on every rebuild.
     */
    private ParticleSpawner board;
    /**
     * Both stay null while pure colour is off; when it is on, each grid build disposes the
     * previous pair and makes a new one.
     */
    private m pureColorTexture;
    private k pureColorPixmap;
    private g label;

    /**
     * Builds a 1x1 RGBA8888 pixmap filled with the configured pure colour, then wraps it in a
     * texture that every tile shares. Pair each call with disposePureColorTexture so the old pair
     * is released first.
     */
    private void createPureColorTexture() {
        pureColorPixmap = new k(1, 1, k.c_2.RGBA8888);
        pureColorPixmap.q(c.a.a.u.b_2.k(Settings2.getInstance().getPureColor()));
        pureColorPixmap.m();

        pureColorTexture = new m(pureColorPixmap);
    }

    /**
     * Releases the pixmap, then the texture, nulling each only after its release call returns and
     * swallowing any Throwable. Either field may already be null, so this can run before any
     * texture exists, on every rebuild, and again from a.
     */
    private void disposePureColorTexture() {
        if (pureColorPixmap != null) {
            try {
                pureColorPixmap.a();
                pureColorPixmap = null;
            } catch (Throwable throwable) {
                //ignored
            }
        }

        if (pureColorTexture != null) {
            try {
                pureColorTexture.a();
                pureColorTexture = null;
            } catch (Throwable throwable) {
                //ignored
            }
        }
    }

    /**
     * Does nothing unless Settings2 reports interaction on. Otherwise it adds four hints at the
     * tapped cell, using the throughTime that f.g returns for the configured minimum and maximum
     * through times.
     */
    private void onTileClicked(int cellX, int cellY) {
        if (!Settings2.getInstance().isInteractive()) return;
        TileHint.addHints(stage, cellX, cellY, Settings2.getInstance().getGlowSize(),
                Settings2.getInstance().getTailSize(),
                f.g(Settings2.getInstance().getThroughTimeMin(), Settings2.getInstance().getThroughTimeMax()));
    }

    /**
     * Rebuilds the whole board inside a Runnable passed to i.a.j rather than in the caller's own
     * call, reading tile size and the pure-colour choice from Settings2 when the Runnable runs.
     */
    private void buildGrid() {
        i.a.j(new Runnable() {
            @Override
            public void run() {
                stage.T();
                float worldWidth = stage.c0().i();
                float worldHeight = stage.c0().h();

                float tileSize = Settings2.getInstance().getNodeSize();

                // Column and row counts come from world size over tile size; with a 960 by 1280
                // world and 64-unit tiles that is 15 by 20, so 300 tiles.
                int xRange = f.a(worldWidth / tileSize);
                int yRange = f.a(worldHeight / tileSize);

                // The board gets the same counts as the grid laid out below.
                board.setXRange(xRange);
                board.setYRange(yRange);

                // The old texture is released before a new one is made, so repeated resizes do not
                // pile up textures. This must come before the loop, because pure-colour tiles take
                // the new texture.
                disposePureColorTexture();
                if (Settings2.getInstance().isPureUseColor()) createPureColorTexture();

                // Tile (i, j) has its bottom-left corner at (i * tileSize, j * tileSize); with
                // tileSize 64, tile (2, 3) sits at (128, 192).
                for (int i = 0; i < xRange; i++) {
                    for (int j = 0; j < yRange; j++) {
                        c.a.a.w.a.b_2 nodeActor;
                        // Every tile shares one texture: the single pure-colour texture when that
                        // setting is on, else the pixelTexture from TextureAssets.
                        if (Settings2.getInstance().isPureUseColor()) {
                            nodeActor = new c.a.a.w.a.k.d_2(MainGame.this.pureColorTexture);
                        } else {
                            nodeActor = new c.a.a.w.a.k.d_2(TextureAssets.getInstance().getTextures().pixelTexture);
                        }
                        // 12: bottom left alignment
                        nodeActor.b0(i * tileSize, j * tileSize, 12);
                        nodeActor.d0(tileSize, tileSize);

                        stage.N(nodeActor);

                        // Loop counters are not effectively final, so the anonymous listener needs
                        // these copies to capture the cell.
                        final int cellX = i;
                        final int cellY = j;
                        // The listener reports the cell first, then returns whatever the
                        // superclass method returns for the same arguments.
                        nodeActor.j(new c.a.a.w.a.g() {
                            @Override
                            public boolean i(c.a.a.w.a.f event, float x, float y, int button, int keymodes) {
                                onTileClicked(cellX, cellY);
                                return super.i(event, x, y, button, keymodes);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Only when FPS display is on does this set the label text from i.b.h() and act and draw the
     * UI stage; otherwise the UI stage is neither updated nor drawn.
     */
    private void renderFpsLabel() {
        if (Settings2.getInstance().isShowFps()) {
            label.q0(i.b.h());
            uiStage.M(i.b.a());
            uiStage.V();
        }
    }

    /**
     * Releases both stages, the pure-colour pair and the shared textures in TextureAssets.
     */
    @Override
    public void a() {
        i.a.b(tag, "dispose...");
        stage.a();
        uiStage.a();
        disposePureColorTexture();
        TextureAssets.getInstance().dispose();
    }

    /**
     * Reloads the shared textures that pause released.
     */
    @Override
    public void b() {
        super.b();

        TextureAssets.getInstance().load(new e());
        i.a.b(tag, "resume...");
    }

    /**
     * Both viewports take the new screen size before the rebuild, because the grid's column and
     * row counts come from the game stage's world size.
     */
    @Override
    public void c(int width, int height) {
        stage.c0().n(width, height, true);
        uiStage.c0().n(width, height, true);

        //recreate the tile board
        buildGrid();
    }

    /**
     * The game stage is made before the board, which takes it, and only the game stage is handed
     * to i.d.a. The FPS label is placed at (50, 50) by its bottom-left corner on uiStage.
     */
    @Override
    public void d() {
        i.a.b(tag, "create...");
        stage = new h(new AspectViewport(960, 1280));
        uiStage = new h(new com.badlogic.gdx.utils.u0.a_2());
        board = new ParticleSpawner(0, 0, stage);
        i.d.a(stage);

        label = new g("", new g.a_2(new com.badlogic.gdx.graphics.g2d.b_2(), c.a.a.u.b_2.E));
        label.n0(5f);
        label.b0(50, 50, 12);
        uiStage.N(label);

        TextureAssets.getInstance().load(new e());
    }

    /**
     * The board is updated before the game stage acts and draws, and renderFpsLabel runs last, so
     * the UI stage follows the game stage. The board and each stage get the same i.b.a() value.
     */
    @Override
    public void e() {
        i.f.e(0, 0, 0, 1);
        // 16384: color buffer bit
        i.f.k0(16384);

        board.update(i.b.a());

        stage.M(i.b.a());
        stage.V();

        renderFpsLabel();
    }

    /**
     * Lets callers outside this class rebuild the board with the current Settings2 values without
     * a resize.
     */
    public void refreshGrid() {
        buildGrid();
    }

    /**
     * Releases the shared textures; b loads them again.
     */
    @Override
    public void pause() {
        super.pause();
        TextureAssets.getInstance().dispose();
        i.a.b(tag, "pause...");
    }
}
