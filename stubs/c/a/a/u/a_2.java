// Stand-in for the game engine's camera: where it looks in the world.
package c.a.a.u;

public class a_2 {
    public float x, y;
}
