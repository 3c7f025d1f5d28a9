// Stand-in for the game engine's scene graph actor.
package c.a.a.w.a;

import java.util.ArrayList;
import java.util.List;

/** Align bits: 1 centre, 2 top, 4 bottom, 8 left, 16 right. */
public class b_2 {
    private float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;
    private final c.a.a.u.b_2 color = new c.a.a.u.b_2(c.a.a.u.b_2.E);
    private i touchable = i.enabled;
    private final List<Action> actions = new ArrayList<>();
    private final List<g> listeners = new ArrayList<>();
    e parent;

    private static float alignX(float width, int align) {
        return (align & 16) != 0 ? width : (align & 8) != 0 ? 0 : width / 2;
    }

    private static float alignY(float height, int align) {
        return (align & 2) != 0 ? height : (align & 4) != 0 ? 0 : height / 2;
    }

    /** Puts the align point at x, y. */
    public void b0(float x, float y, int align) {
        this.x = x - alignX(width, align);
        this.y = y - alignY(height, align);
    }

    public void d0(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** X of the align point. */
    public float H(int align) {
        return x + alignX(width, align);
    }

    /** Y of the align point. */
    public float J(int align) {
        return y + alignY(height, align);
    }

    /** Takes a copy of the colour. */
    public void W(c.a.a.u.b_2 color) {
        this.color.r = color.r;
        this.color.g = color.g;
        this.color.b = color.b;
        this.color.d = color.d;
    }

    /** Origin at the align point. */
    public void Z(int align) {
        originX = alignX(width, align);
        originY = alignY(height, align);
    }

    /** Rotation in degrees. */
    public void S(float degrees) {
        rotation = degrees;
    }

    public void f0(i touchable) {
        this.touchable = touchable;
    }

    public void i(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void j(g listener) {
        listeners.add(listener);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void moveBy(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** Runs the actions by the seconds given, dropping those that are done. */
    public void act(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (action.act(delta)) actions.remove(action);
        }
    }

    public void remove() {
        if (parent != null) parent.removeActor(this);
    }

    boolean isTouchable() {
        return touchable == i.enabled;
    }

    /** This actor when the point, in its parent's units less its position, lies on it and it takes touches. */
    public b_2 hit(float localX, float localY) {
        if (!isTouchable()) return null;
        return localX >= 0 && localX < width && localY >= 0 && localY < height ? this : null;
    }

    boolean fire(f event, float localX, float localY, int pointer, int button) {
        boolean handled = false;
        for (g listener : new ArrayList<>(listeners)) handled |= listener.i(event, localX, localY, pointer, button);
        return handled;
    }
}
