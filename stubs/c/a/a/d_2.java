// Stand-in for the game engine's application listener (the engine itself is not rebuilt here).
package c.a.a;

/** The engine's lifecycle callbacks; a listener overrides the ones it needs. */
public class d_2 {
    /** create */
    public void d() {}
    /** resize to the surface's width and height */
    public void c(int width, int height) {}
    /** render one frame */
    public void e() {}
    public void pause() {}
    /** resume */
    public void b() {}
    /** dispose */
    public void a() {}
}
