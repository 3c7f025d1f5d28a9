// Stand-in for the game engine's scene graph group: an actor whose children move with it.
package c.a.a.w.a;

import java.util.ArrayList;
import java.util.List;

public class e extends b_2 {
    private final List<b_2> children = new ArrayList<>();

    /** Adds a child. */
    public void j0(b_2 actor) {
        actor.remove();
        actor.parent = this;
        children.add(actor);
    }

    void removeActor(b_2 actor) {
        if (children.remove(actor)) actor.parent = null;
    }

    void clearChildren() {
        for (b_2 child : children) child.parent = null;
        children.clear();
    }

    public List<b_2> getChildren() {
        return new ArrayList<>(children);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 child : new ArrayList<>(children)) child.act(delta);
    }

    /** The top-most child that takes the touch, else this group when it does. */
    @Override
    public b_2 hit(float localX, float localY) {
        if (!isTouchable()) return null;
        for (int index = children.size() - 1; index >= 0; index--) {
            b_2 child = children.get(index);
            b_2 hit = child.hit(localX - child.getX(), localY - child.getY());
            if (hit != null) return hit;
        }
        return super.hit(localX, localY);
    }
}
