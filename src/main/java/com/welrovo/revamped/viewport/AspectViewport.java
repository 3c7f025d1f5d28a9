package com.welrovo.revamped.viewport;

import c.a.a.u.j;

import com.badlogic.gdx.utils.u0.b_2;

/** A viewport which scales its dimensions so that aspect ratio is retained. */
public class AspectViewport extends b_2 {

	public AspectViewport(float width, float height) {
		this(width, height, new j());
	}

	/**
	 * World size and camera are set before the first update, so the parent has dimensions to work
	 * from.
	 */
	public AspectViewport(float width, float height, c.a.a.u.a_2 camera) {
		l(width, height);
		j(camera);
	}

	@Override
	public void n(int screenWidth, int screenHeight, boolean centerCamera) {
		//keep the width and derive the height from the ratio of the screen
		float originWidth = i();
		// The width stays fixed and the height follows the screen ratio. For example, width 960 on
		// a 1080x1920 screen gives ratio 0.5625 and height about 1707.
		float ratio = screenWidth * 1.0f / screenHeight;
		float newWidth = Math.round(originWidth);
		int newHeight = Math.round( newWidth / ratio);

		// The screen rectangle is set before the world size, so the camera update below uses both.
		k(0, 0, screenWidth, screenHeight);
		l(newWidth, newHeight);
		a(centerCamera);
	}
}
