// Stand-in for the game engine's Android backend core (no GL device here): it runs the listener's
// lifecycle, a frame each display frame, posted runnables, input, preferences and log.
package c.a.a;

import android.content.Context;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;

import java.util.ArrayList;

/** Shared by the engine activity and the live wallpaper service; it is i.a, i.b and i.d while it runs. */
public class Host implements Choreographer.FrameCallback {
    private final Context context;
    private final d_2 listener;
    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private InputProcessor processor;
    private boolean created, running, paused;
    private long lastFrameNanos, secondStartNanos;
    private float deltaTime;
    private int framesThisSecond, framesPerSecond;

    public Host(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
        makeCurrent();
    }

    private void makeCurrent() {
        i.a = this;
        i.b = this;
        i.d = this;
    }

    public Context getContext() {
        return context;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    /** The surface has this size: the listener is created on the first call, then resized. */
    public void resize(int width, int height) {
        makeCurrent();
        if (!created) {
            listener.d();
            created = true;
        }
        listener.c(width, height);
    }

    /** Starts the frames once created; the listener's resume follows only a pause. */
    public void resume() {
        if (!created || running) return;
        makeCurrent();
        if (paused) {
            paused = false;
            listener.b();
        }
        running = true;
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void pause() {
        if (!running) return;
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        makeCurrent();
        listener.pause();
        paused = true;
    }

    public void dispose() {
        pause();
        if (created) {
            makeCurrent();
            listener.a();
            created = false;
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        makeCurrent();
        if (lastFrameNanos == 0) secondStartNanos = frameTimeNanos;
        deltaTime = lastFrameNanos == 0 ? 0 : (frameTimeNanos - lastFrameNanos) / 1e9f;
        lastFrameNanos = frameTimeNanos;
        framesThisSecond++;
        if (frameTimeNanos - secondStartNanos >= 1_000_000_000L) {
            framesPerSecond = framesThisSecond;
            framesThisSecond = 0;
            secondStartNanos = frameTimeNanos;
        }
        ArrayList<Runnable> queued = new ArrayList<>(runnables);
        runnables.clear();
        for (Runnable runnable : queued) runnable.run();
        listener.e();
        if (running) Choreographer.getInstance().postFrameCallback(this);
    }

    /** A finger down goes to the input processor, in the surface's pixels. */
    public boolean touch(MotionEvent event) {
        int action = event.getActionMasked();
        if (processor == null || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN)) return false;
        makeCurrent();
        int index = event.getActionIndex();
        return processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
    }

    /** Runs the runnable on the render thread before the next frame. */
    public void j(Runnable runnable) {
        runnables.add(runnable);
    }

    public void b(String tag, String message) {
        Log.i(tag, message);
    }

    public p i(String name) {
        return new p(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** Seconds since the last frame. */
    public float a() {
        return deltaTime;
    }

    /** Frames in the last whole second. */
    public int h() {
        return framesPerSecond;
    }

    /** Who gets the touches. */
    public void a(InputProcessor processor) {
        this.processor = processor;
    }
}
