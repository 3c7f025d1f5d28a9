/*
 * Loads textures through an asset manager and exposes them through a Textures wrapper held by a
 * singleton. load queues the atlas and three JPEG textures and calls r on the manager. It then
 * builds Textures, which fetches the same file names and adds a one-pixel texture made in code.
 * dispose calls a on both the manager and the wrapper.
 */
package com.welrovo.revamped.core;

import c.a.a.q.g.p;
import c.a.a.u.k;
import c.a.a.u.m;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.g;

public class TextureAssets {

	private c.a.a.q.e assetManager;
	private Textures textures;

	/**
	 * Declared before textureParameters, but the implicit constructor never reads the parameters,
	 * so the order does not matter.
	 */
	private static TextureAssets instance = new TextureAssets();
	private static final p.b_2 textureParameters = new p.b_2();
	static {
		textureParameters.b = k.c_2.RGBA8888;
		textureParameters.f = m.b_2.Linear;
		textureParameters.g = m.b_2.Linear;
	}

	public static TextureAssets getInstance() { return instance;}

	/**
	 * Any exception is swallowed, so calling this before load, while assetManager is still null,
	 * quietly does nothing.
	 */
	public void dispose() {
		try {
			assetManager.a();
			textures.a();
		} catch (Exception e) {
			// ignored
		}
	}

	public Textures getTextures() {
		return textures;
	}

	public void load(c.a.a.q.e assetManager) {
		this.assetManager = assetManager;
		assetManager.U("atlas.atlas", l.class);
		assetManager.V("glow.jpg", m.class, textureParameters);
		assetManager.V("tail.jpg", m.class, textureParameters);
		assetManager.V("node.jpg", m.class, textureParameters);
		assetManager.r();

		textures = new Textures(assetManager);
	}

	/** Wrapper for typed access to textures */
	public class Textures implements g {

		public m nodeTexture;
		public m glowTexture;
		public m tailTexture;
		public m pixelTexture;

		private k pixmap;

		public Textures(c.a.a.q.e assetManager) {
			nodeTexture = assetManager.u("node.jpg");
			tailTexture = assetManager.u("tail.jpg");
			glowTexture = assetManager.u("glow.jpg");

			createPixmap();

			pixelTexture = new m(pixmap);
		}

		private void createPixmap() {
			pixmap = new k(1, 1, k.c_2.RGBA8888);
			pixmap.B(1f, 1f, 1f, 1f);
			pixmap.m();
		}

		@Override
		public void a() {
			pixmap.a();
			pixelTexture .a();

			nodeTexture.a();
			glowTexture.a();
			tailTexture.a();
		}
	}

}
