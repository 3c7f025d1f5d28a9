// Stand-in for the game engine's scale-to action.
package c.a.a.w.a.j;

import com.badlogic.gdx.math.e;

public class ScaleToAction extends TemporalAction {
    private final float endX, endY;
    private float startX, startY;

    public ScaleToAction(float scaleX, float scaleY, float duration, e interpolation) {
        super(duration, interpolation);
        endX = scaleX;
        endY = scaleY;
    }

    @Override
    protected void begin() {
        startX = actor.getScaleX();
        startY = actor.getScaleY();
    }

    @Override
    protected void update(float percent) {
        actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
