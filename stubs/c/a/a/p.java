// Stand-in for the game engine's preferences, kept in Android's SharedPreferences.
package c.a.a;

import android.content.SharedPreferences;

/** Puts are staged in one editor; nothing reaches storage until flush(). */
public class p {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public p(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = preferences.edit();
        return editor;
    }

    public float b(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void d(String key, float value) {
        edit().putFloat(key, value);
    }

    public void a(String key, String value) {
        edit().putString(key, value);
    }

    public void c(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void clear() {
        edit().clear();
    }

    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
