package com.welrovo.revamped;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import c.a.a.i;
import c.a.a.w.a.b_2;
import c.a.a.w.a.h;

import com.welrovo.revamped.core.Settings2;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Frames paced like a 60 Hz display, settings at their defaults, and ad loads finished before the
 * next test (the app keeps them in static state).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Display frames every 16 ms, run as the main thread's clock moves. */
    static void paceFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Before
    public void startClean() {
        paceFrames();
        // Settings2 reads its preferences through the engine's application holder.
        new c.a.a.Host(RuntimeEnvironment.getApplication(), new c.a.a.d_2());
        Settings2.getInstance().resetSettings();
    }

    @After
    public void finishLoads() {
        idle();
    }

    /** Lets the main thread run what is posted: a pending layout holds it until the next frame. */
    static void idle() {
        frames(0.05);
    }

    /** Runs the main thread for that many seconds of display frames. */
    static void frames(double seconds) {
        for (int frame = 0; frame < seconds * 1000 / 16; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The stage that the running engine hands its touches to. */
    static h stage() {
        return (h) i.d.getInputProcessor();
    }

    /** A private field, for state that the app keeps to itself. */
    @SuppressWarnings("unchecked")
    static <T> T field(Class<?> owner, Object instance, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T> List<T> actors(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (b_2 actor : stage().getActors()) {
            if (type.isInstance(actor)) found.add(type.cast(actor));
        }
        return found;
    }
}
