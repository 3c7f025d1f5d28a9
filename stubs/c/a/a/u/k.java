// Stand-in for the game engine's pixmap: pixels in memory, filled with the paint colour.
package c.a.a.u;

import com.badlogic.gdx.utils.g;

import java.util.Arrays;

public class k implements g {
    public enum c_2 { RGBA8888 }

    public final int width, height;
    public final c_2 format;
    private final int[] pixels;
    private int color;

    public k(int width, int height, c_2 format) {
        this.width = width;
        this.height = height;
        this.format = format;
        pixels = new int[width * height];
    }

    /** Paint colour. */
    public void q(b_2 color) {
        this.color = color.toRgba8888();
    }

    /** Paint colour. */
    public void B(float r, float g, float b, float a) {
        q(new b_2(r, g, b, a));
    }

    /** Fills every pixel with the paint colour. */
    public void m() {
        Arrays.fill(pixels, color);
    }

    @Override
    public void a() {
        Arrays.fill(pixels, 0);
    }
}
