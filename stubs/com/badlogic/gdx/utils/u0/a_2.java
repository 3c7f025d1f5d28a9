// Stand-in for the game engine's screen viewport: one world unit a pixel.
package com.badlogic.gdx.utils.u0;

public class a_2 extends b_2 {
    public a_2() {
        j(new c.a.a.u.j());
    }

    @Override
    public void n(int screenWidth, int screenHeight, boolean centerCamera) {
        k(0, 0, screenWidth, screenHeight);
        l(screenWidth, screenHeight);
        a(centerCamera);
    }
}
