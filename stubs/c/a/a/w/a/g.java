// Stand-in for the game engine's input listener.
package c.a.a.w.a;

public class g {
    /** A touch down at x, y in the actor's own units; true when handled. */
    public boolean i(f event, float x, float y, int pointer, int button) {
        return false;
    }
}
