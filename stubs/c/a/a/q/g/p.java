// Stand-in for the game engine's texture loader parameters.
package c.a.a.q.g;

public class p {
    public static class b_2 {
        /** Pixel format. */
        public c.a.a.u.k.c_2 b;
        /** Minifying and magnifying filters. */
        public c.a.a.u.m.b_2 f, g;
    }
}
