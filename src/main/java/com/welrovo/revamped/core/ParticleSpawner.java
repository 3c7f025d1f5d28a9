/*
 * Spawns TileHint actors on a timer from just outside one edge of the stage: update accumulates
 * frame time and calls spawn once per secPerBlock, and spawn reads the current Settings2 sizes and
 * travel times on each call, so changed settings apply to the next hint.
 */
package com.welrovo.revamped.core;

import c.a.a.w.a.h;

import com.welrovo.revamped.actors.TileHint;

public class ParticleSpawner {

	private h stage;

	private float elapsed = 0;
	
	private int xRange, yRange;
	
	public ParticleSpawner(int xRange, int yRange, h s) {
		this.xRange = xRange;
		this.yRange = yRange;
		stage = s;
	}

	private void spawn() {
		TileHint.Direction dir = TileHint.Direction.values()[com.badlogic.gdx.math.f.h(TileHint.Direction.values().length- 1)];
		float sx = 0;
		float sy = 0;
		// Start points are pushed past the edge by the larger of glow and node size; with the
		// defaults 330 and 48, the UP case starts at y = -330 and the column is a multiple of 48.
		float offset = Math.max(Settings2.getInstance().getGlowSize(), Settings2.getInstance().getNodeSize());
		switch (dir) {
			case UP:
				sx = com.badlogic.gdx.math.f.h(xRange) * Settings2.getInstance().getNodeSize();
				sy = -offset;
				break;
			case DOWN:
				sx = com.badlogic.gdx.math.f.h(xRange) * Settings2.getInstance().getNodeSize();
				sy = stage.a0() + offset;
				break;
			case LEFT:
				sx = offset + 960;
				sy = com.badlogic.gdx.math.f.h(yRange) * Settings2.getInstance().getNodeSize();
				break;
			case RIGHT:
				sx = -offset;
				sy = com.badlogic.gdx.math.f.h(yRange) * Settings2.getInstance().getNodeSize();
				break;
		}

		TileHint hint = new TileHint(stage, sx, sy, Settings2.getInstance().getGlowSize(), Settings2.getInstance().getTailSize(), com.badlogic.gdx.math.f.g(Settings2.getInstance().getThroughTimeMin(), Settings2.getInstance().getThroughTimeMax()), dir);
		stage.N(hint);
	}

	public void setXRange(int range) {
		xRange = range;
	}
	
	public void setYRange(int range) {
		yRange = range;
	}
	
	public void update(float delta){
		elapsed += delta;
		// At most one hint is spawned per call, and the modulo drops any extra whole periods: 0.25
		// + 0.4 with a period of 0.3 spawns once and leaves 0.05.
		if (elapsed / Settings2.getInstance().getSecPerBlock() >= 1) {
			spawn();
			elapsed %= Settings2.getInstance().getSecPerBlock();
		}
	}

}
