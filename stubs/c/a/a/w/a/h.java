// Stand-in for the game engine's stage: actors in a world seen through a viewport; it draws nothing.
package c.a.a.w.a;

import c.a.a.InputProcessor;

import java.util.List;

public class h implements InputProcessor {
    private final com.badlogic.gdx.utils.u0.b_2 viewport;
    private final e root = new e();

    public h(com.badlogic.gdx.utils.u0.b_2 viewport) {
        this.viewport = viewport;
    }

    /** Adds an actor. */
    public void N(b_2 actor) {
        root.j0(actor);
    }

    /** Removes every actor. */
    public void T() {
        root.clearChildren();
    }

    public com.badlogic.gdx.utils.u0.b_2 c0() {
        return viewport;
    }

    /** Acts every actor by the frame's seconds. */
    public void M(float delta) {
        root.act(delta);
    }

    /** Draw: there is no GL device on this host, so nothing is drawn. */
    public void V() {}

    /** Dispose. */
    public void a() {
        T();
    }

    /** World height. */
    public float a0() {
        return viewport.h();
    }

    public List<b_2> getActors() {
        return root.getChildren();
    }

    /** The top-most touchable actor under the point gets the touch, in its own units. */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] world = viewport.toWorld(screenX, screenY);
        b_2 target = root.hit(world[0], world[1]);
        if (target == null) return false;
        float localX = world[0], localY = world[1];
        for (b_2 actor = target; actor != null; actor = actor.parent) {
            localX -= actor.getX();
            localY -= actor.getY();
        }
        return target.fire(new f(target, world[0], world[1]), localX, localY, pointer, button);
    }
}
