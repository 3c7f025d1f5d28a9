// Stand-in for the game engine's move-by action.
package c.a.a.w.a.j;

import com.badlogic.gdx.math.e;

public class c_2 extends TemporalAction {
    private final float amountX, amountY;
    private float lastPercent;

    public c_2(float amountX, float amountY, float duration, e interpolation) {
        super(duration, interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void update(float percent) {
        actor.moveBy(amountX * (percent - lastPercent), amountY * (percent - lastPercent));
        lastPercent = percent;
    }
}
