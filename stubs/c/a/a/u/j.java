// Stand-in for the game engine's orthographic camera.
package c.a.a.u;

/** A flat camera: a world point maps to the screen by the viewport's scale alone. */
public class j extends a_2 {
}
