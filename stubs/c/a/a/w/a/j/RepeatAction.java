// Stand-in for the game engine's repeat-forever action.
package c.a.a.w.a.j;

import c.a.a.w.a.Action;
import c.a.a.w.a.b_2;

public class RepeatAction extends Action {
    private final Action action;

    public RepeatAction(Action action) {
        this.action = action;
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        action.setActor(actor);
    }

    @Override
    public boolean act(float delta) {
        if (action.act(delta)) action.restart();
        // Forever only; libGDX's RepeatAction also takes a count.
        return false;
    }
}
