// Stand-in for the game engine's input processor type.
package c.a.a;

public interface InputProcessor {
    /** A touch at a screen point, y down from the top. */
    boolean touchDown(int screenX, int screenY, int pointer, int button);
}
