// Stand-in for the game engine's GL calls: this host has no GL device, so nothing is drawn.
package c.a.a;

public class GL {
    /** Clear colour: nothing is drawn. */
    public void e(float r, float g, float b, float a) {}

    /** Clear: nothing is drawn. */
    public void k0(int mask) {}
}
