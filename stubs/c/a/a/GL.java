// Stand-in for the game engine's GL calls: this host has no GL device, so nothing is drawn.
package c.a.a;

public class GL {
    public float clearRed, clearGreen, clearBlue, clearAlpha;

    /** Clear colour. */
    public void e(float r, float g, float b, float a) {
        clearRed = r;
        clearGreen = g;
        clearBlue = b;
        clearAlpha = a;
    }

    /** Clear: draws nothing. */
    public void k0(int mask) {}
}
