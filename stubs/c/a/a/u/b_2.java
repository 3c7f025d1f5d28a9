// Stand-in for the game engine's colour.
package c.a.a.u;

import java.util.Locale;

/** Red, green, blue and d, the alpha, each 0 to 1. */
public class b_2 {
    public static final b_2 E = new b_2(1, 1, 1, 1);

    public float r, g, b, d;

    public b_2(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.d = a;
    }

    public b_2(b_2 color) {
        this(color.r, color.g, color.b, color.d);
    }

    /** From "RRGGBB" or "RRGGBBAA"; six digits are opaque. */
    public static b_2 k(String hex) {
        long value = Long.parseLong(hex, 16);
        if (hex.length() == 6) value = (value << 8) | 0xff;
        return new b_2(((value >> 24) & 0xff) / 255f, ((value >> 16) & 0xff) / 255f,
                ((value >> 8) & 0xff) / 255f, (value & 0xff) / 255f);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0, Math.min(1, value)) * 255);
    }

    public int toRgba8888() {
        return (channel(r) << 24) | (channel(g) << 16) | (channel(b) << 8) | channel(d);
    }

    /** Eight lowercase hex digits, RRGGBBAA. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%08x", toRgba8888());
    }
}
