// Stand-in for the game engine's timed action.
package c.a.a.w.a.j;

import c.a.a.w.a.Action;

import com.badlogic.gdx.math.e;

/** Runs over a number of seconds, its progress shaped by the interpolation. */
public abstract class TemporalAction extends Action {
    private final float duration;
    private final e interpolation;
    private float time;
    private boolean began;

    protected TemporalAction(float duration, e interpolation) {
        this.duration = duration;
        this.interpolation = interpolation;
    }

    protected void begin() {}

    /** Applies progress from 0 to 1. */
    protected abstract void update(float percent);

    @Override
    public boolean act(float delta) {
        if (!began) {
            began = true;
            begin();
        }
        time += delta;
        boolean done = time >= duration;
        float percent = done ? 1 : time / duration;
        update(interpolation == null ? percent : interpolation.apply(percent));
        return done;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
    }
}
