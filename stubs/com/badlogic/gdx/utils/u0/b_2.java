// Stand-in for the game engine's viewport: a world size shown in a screen rectangle.
package com.badlogic.gdx.utils.u0;

import c.a.a.u.a_2;

public abstract class b_2 {
    private float worldWidth, worldHeight;
    private int screenX, screenY, screenWidth, screenHeight;
    private a_2 camera;

    /** World size. */
    public void l(float width, float height) {
        worldWidth = width;
        worldHeight = height;
    }

    public float i() {
        return worldWidth;
    }

    public float h() {
        return worldHeight;
    }

    public void j(a_2 camera) {
        this.camera = camera;
    }

    /** Screen bounds, from the bottom left. */
    public void k(int x, int y, int width, int height) {
        screenX = x;
        screenY = y;
        screenWidth = width;
        screenHeight = height;
    }

    /** Applies the viewport; with centre, the camera looks at the middle of the world. */
    public void a(boolean centerCamera) {
        if (centerCamera) {
            camera.x = worldWidth / 2;
            camera.y = worldHeight / 2;
        }
    }

    /** The screen has a new size. */
    public void n(int screenWidth, int screenHeight, boolean centerCamera) {
        a(centerCamera);
    }

    /** A screen point, y down from the top of the screen bounds, in world units. */
    public float[] toWorld(int x, int y) {
        return new float[]{
                (x - screenX) * worldWidth / screenWidth + camera.x - worldWidth / 2,
                (screenHeight - y) * worldHeight / screenHeight + camera.y - worldHeight / 2};
    }
}
