// Stand-in for the game engine's action factories.
package c.a.a.w.a.j;

import c.a.a.w.a.Action;

import com.badlogic.gdx.math.e;

public class a_2 {
    /** Move by. */
    public static c_2 c(float amountX, float amountY, float duration, e interpolation) {
        return new c_2(amountX, amountY, duration, interpolation);
    }

    /** Scale to. */
    public static ScaleToAction e(float scaleX, float scaleY, float duration, e interpolation) {
        return new ScaleToAction(scaleX, scaleY, duration, interpolation);
    }

    /** One after the other. */
    public static SequenceAction f(Action first, Action second) {
        return new SequenceAction(first, second);
    }

    /** Repeat forever. */
    public static RepeatAction b(Action action) {
        return new RepeatAction(action);
    }

    /** Remove the actor from its parent. */
    public static RemoveActorAction d() {
        return new RemoveActorAction();
    }
}
