// Stand-in for the game engine's remove-actor action.
package c.a.a.w.a.j;

import c.a.a.w.a.Action;

/** Takes the actor off its parent. */
public class RemoveActorAction extends Action {
    @Override
    public boolean act(float delta) {
        actor.remove();
        return true;
    }
}
