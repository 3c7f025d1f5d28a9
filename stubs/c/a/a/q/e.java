// Stand-in for the game engine's asset manager over the app's assets/.
package c.a.a.q;

import android.content.res.AssetManager;

import c.a.a.i;
import c.a.a.u.m;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.g;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private final AssetManager assets = i.a.getContext().getAssets();
    private final Map<String, Object[]> queued = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void U(String file, Class<?> type) {
        V(file, type, null);
    }

    public void V(String file, Class<?> type, Object parameter) {
        // A second queue of the same file replaces the first entry here, where the engine's asset
        // manager counts references per file.
        queued.put(file, new Object[]{type, parameter});
    }

    /** Loads everything queued, now; a missing or unreadable file fails the load. */
    public void r() {
        for (Map.Entry<String, Object[]> entry : queued.entrySet()) {
            try (InputStream in = assets.open(entry.getKey())) {
                loaded.put(entry.getKey(), load(in, (Class<?>) entry.getValue()[0], entry.getValue()[1]));
            } catch (IOException ex) {
                throw new RuntimeException("Couldn't load asset: " + entry.getKey(), ex);
            }
        }
        queued.clear();
    }

    private static Object load(InputStream in, Class<?> type, Object parameter) throws IOException {
        if (type == m.class) return new m(in, (c.a.a.q.g.p.b_2) parameter);
        if (type == l.class) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            in.transferTo(text);
            return new l(text.toString(StandardCharsets.UTF_8.name()));
        }
        // Only these two types have loaders in this stub; the engine's asset manager has loaders
        // for many more, such as sounds and fonts.
        throw new IOException("no loader for " + type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T u(String file) {
        Object asset = loaded.get(file);
        if (asset == null) throw new RuntimeException("Asset not loaded: " + file);
        return (T) asset;
    }

    /** Disposes every loaded asset. */
    public void a() {
        for (Object asset : loaded.values()) {
            if (asset instanceof g) ((g) asset).a();
        }
        loaded.clear();
    }
}
