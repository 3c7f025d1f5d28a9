// Stand-in for the game engine's input event.
package c.a.a.w.a;

public class f {
    public final b_2 target;
    public final float stageX, stageY;

    public f(b_2 target, float stageX, float stageY) {
        this.target = target;
        this.stageX = stageX;
        this.stageY = stageY;
    }
}
