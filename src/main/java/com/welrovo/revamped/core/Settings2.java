/*
 * Holds the particle and background settings in one eagerly built singleton that reads from
 * preferences when it is constructed. Each value setter changes only the in-memory field and tells
 * the single registered listener. Nothing is written until saveSettings, which mirrors
 * loadSettings key for key and then flushes. resetSettings clears and flushes storage, then
 * reloads, so every field falls back to the defaults coded in loadSettings. Node colors are kept
 * as a list and stored as one comma-separated string.
 */
package com.welrovo.revamped.core;

import c.a.a.i;
import c.a.a.p;
import c.a.a.u.b_2;

import com.badlogic.gdx.utils.a_2;

import java.lang.ref.WeakReference;

public class Settings2 {


	private float nodeSize;
	private float tailSize;
	private float glowSize;
	private float nodeAlpha;
	private float tailAlpha;
	private float glowAlpha;
	private float secPerBlock;
	private float throughTimeMin;
	private float throughTimeMax;
	private boolean showFps;
	private boolean particleBreathe;
	private float breatheSpeed;
	private boolean pureUseColor;
	private String pureColor;
	private boolean interactive;

	private a_2<b_2> nodeColors;
	

	private p preferences;

	/**
	 * Held weakly, so registering does not keep the listener alive; its owner must keep a strong
	 * reference or notifications silently stop. A later setListener call replaces the previous
	 * listener.
	 */
	private WeakReference<Listener> listener;

	/**
	 * Created when the class is first used, so storage is opened and read at that moment through
	 * the private constructor.
	 */
	private static final Settings2 instance = new Settings2();

	public interface Listener {
		void onSettingsChanged();
	}
	public float getGlowAlpha() {
		return glowAlpha;
	}

	public float getGlowSize() {
		return glowSize;
	}

	public float getNodeAlpha() {
		return nodeAlpha;
	}

	public a_2<b_2> getNodeColors() {
		return nodeColors;
	}

	public float getNodeSize() {
		return nodeSize;
	}

	public float getSecPerBlock() {
		return secPerBlock;
	}

	public float getTailAlpha() {
		return tailAlpha;
	}

	public float getTailSize() {
		return tailSize;
	}

	public float getThroughTimeMax() {
		return throughTimeMax;
	}

	public float getThroughTimeMin() {
		return throughTimeMin;
	}

	public static Settings2 getInstance() { return instance;}

	private void notifyListener() {
		if (listener!=null && listener.get()!=null)
			listener.get().onSettingsChanged();
	}

	/**
	 * Returns null for null or empty input, and also when split keeps no tokens, as with ",",
	 * which yields a zero-length array; otherwise each comma-separated piece goes through b_2.k in
	 * order.
	 */
	private a_2<b_2> parseColors(String str) {
		if (str == null || str.equals(""))
			return null;
		if (str.split(",").length == 0)
			return null;
		a_2<b_2> ret = new a_2<b_2>();
		for (String i: str.split(","))
			ret.a(b_2.k(i));
		return ret;
	}

	/**
	 * Inverse of parseColors for saving: a null list, or one whose b is not positive, is written
	 * as the default seven-entry string, so a later load never gets null; otherwise each element's
	 * toString is joined with commas, so two colors give "X,Y" once the trailing comma is dropped.
	 */
	private String joinColors(a_2<b_2> colors) {
		if (colors == null || colors.b <= 0) {
			return "FF0000,FF7F00,FFFF00,00FF00,00FFFF,0000FF,8B00FF";
		}

		StringBuilder builder = new StringBuilder();

		for (b_2 i: colors)
			builder.append(i.toString() + ",");

		// remove trailing comma
		builder.deleteCharAt(builder.length() - 1);

		return builder.toString();
	}

	public void setGlowAlpha(float glowAlpha) {
		this.glowAlpha = glowAlpha;
		notifyListener();
	}

	public void setGlowSize(float glowSize) {
		this.glowSize = glowSize;
		notifyListener();
	}

	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
		notifyListener();
	}

	public void setListener(Listener listener){
		this.listener = new WeakReference<>(listener);
	}

	public void setNodeAlpha(float nodeAlpha) {
		this.nodeAlpha = nodeAlpha;
		notifyListener();
	}

	public void setNodeSize(float nodeSize) {
		this.nodeSize = nodeSize;
		notifyListener();
	}

	public void setParticleBreathe(boolean particleBreathe) {
		this.particleBreathe = particleBreathe;
		notifyListener();
	}

	public void setSecPerBlock(float secPerBlock) {
		this.secPerBlock = secPerBlock;
		notifyListener();
	}

	public void setShowFps(boolean showFps) {
		this.showFps = showFps;
		notifyListener();
	}

	public void setTailAlpha(float tailAlpha) {
		this.tailAlpha = tailAlpha;
		notifyListener();
	}

	public void setTailSize(float tailSize) {
		this.tailSize = tailSize;
		notifyListener();
	}

	public void setThroughTimeMax(float throughTimeMax) {
		this.throughTimeMax = throughTimeMax;
		notifyListener();
	}

	public void setThroughTimeMin(float throughTimeMin) {
		this.throughTimeMin = throughTimeMin;
		notifyListener();
	}

	/**
	 * The store is requested under "revamped_settings", and loadSettings must run here because the
	 * getters return plain fields with no lazy loading.
	 */
	private Settings2() {
		preferences = i.a.i("revamped_settings");

		loadSettings();
	}

	public String getPureColor() {
		return pureColor;
	}

	public float getBreatheSpeed() {
		return breatheSpeed;
	}

	public boolean isPureUseColor() {
		return pureUseColor;
	}

	public boolean isInteractive() {
		return interactive;
	}

	public boolean isParticleBreathe() {
		return particleBreathe;
	}

	public boolean isShowFps() {
		return showFps;
	}

	/**
	 * Replaces every field from storage without notifying the listener; the second argument of
	 * each read is the default used when the key is absent. Keys must match saveSettings exactly,
	 * including the mixed use of the key_ prefix.
	 */
	public void loadSettings()
	{
		nodeSize = preferences.b("node_size", 48.0f);
		tailSize = preferences.b("tail_size", 610.0f);
		glowSize = preferences.b("glow_size", 330.0f);

		nodeAlpha = preferences.b("node_alpha", 1.0f);
		tailAlpha = preferences.b("tail_alpha", 0.3f);
		glowAlpha = preferences.b("glow_alpha", 0.5f);

		secPerBlock = preferences.b("key_sec_per_block", 0.3f);
		throughTimeMin = preferences.b("key_through_time_min", 1f);
		throughTimeMax = preferences.b("key_through_time_max", 6f);

		nodeColors = parseColors(preferences.getString("key_nodecolors", "FF0000,FF7F00,FFFF00,00FF00,00FFFF,0000FF,8B00FF"));
		showFps = preferences.getBoolean("key_show_fps", false);
		particleBreathe = preferences.getBoolean("key_particle_breathe", false);
		breatheSpeed = preferences.b("key_particle_breathe_speed", 0.5f);

		pureUseColor = preferences.getBoolean("key_background_pure_use_color", false);
		pureColor = preferences.getString("key_background_pure_color", "000000");

		interactive = preferences.getBoolean("key_interactive", true);
	}

	/**
	 * Clearing before the reload means no stored key remains, so every field takes its default;
	 * the listener is not told.
	 */
	public void resetSettings() {
		preferences.clear();
		preferences.flush();

		loadSettings();
	}

	public void setPureColor(String pureColor) {
		this.pureColor = pureColor;

		notifyListener();
	}

	public void setPureUseColor(boolean pureUseColor) {
		this.pureUseColor = pureUseColor;

		notifyListener();
	}

	public void setBreatheSpeed(float breatheSpeed) {
		this.breatheSpeed = breatheSpeed;

		notifyListener();
	}

	/**
	 * Writes every field under the same keys loadSettings reads, then flushes once at the end.
	 */
	public void saveSettings() {
		preferences.d("node_size", nodeSize);
		preferences.d("tail_size", tailSize);
		preferences.d("glow_size", glowSize);

		preferences.d("node_alpha", nodeAlpha);
		preferences.d("tail_alpha", tailAlpha);
		preferences.d("glow_alpha", glowAlpha);

		preferences.d("key_sec_per_block", secPerBlock);
		preferences.d("key_through_time_min", throughTimeMin);
		preferences.d("key_through_time_max", throughTimeMax);

		preferences.a("key_nodecolors", joinColors(nodeColors));
		preferences.c("key_show_fps", showFps);
		preferences.c("key_particle_breathe", particleBreathe);
		preferences.d("key_particle_breathe_speed", breatheSpeed);

		preferences.c("key_background_pure_use_color", pureUseColor);
		preferences.a("key_background_pure_color", pureColor);

		preferences.c("key_interactive", interactive);

		preferences.flush();
	}

}
