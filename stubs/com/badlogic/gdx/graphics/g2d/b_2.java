// Stand-in for the game engine's bitmap font: nothing is drawn on this host, so it holds no glyphs.
package com.badlogic.gdx.graphics.g2d;

public class b_2 {
}
