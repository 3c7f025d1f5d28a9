// Stand-in for the game engine's sequence action.
package c.a.a.w.a.j;

import c.a.a.w.a.Action;
import c.a.a.w.a.b_2;

/** Runs its actions one after the other. */
public class SequenceAction extends Action {
    private final Action[] actions;
    private int index;

    public SequenceAction(Action... actions) {
        this.actions = actions;
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        for (Action action : actions) action.setActor(actor);
    }

    @Override
    public boolean act(float delta) {
        if (index < actions.length && actions[index].act(delta)) index++;
        return index >= actions.length;
    }

    @Override
    public void restart() {
        index = 0;
        for (Action action : actions) action.restart();
    }
}
