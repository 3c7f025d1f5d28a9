// Stand-in for the game engine's actor action.
package c.a.a.w.a;

public abstract class Action {
    protected b_2 actor;

    public void setActor(b_2 actor) {
        this.actor = actor;
    }

    /** Advances by the seconds given; true once the action is done. */
    public abstract boolean act(float delta);

    /** Starts again from the beginning. */
    public void restart() {}
}
