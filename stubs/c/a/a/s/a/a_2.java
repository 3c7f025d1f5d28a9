// Stand-in for the game engine's Android activity: the listener runs on a GLSurfaceView that draws nothing.
package c.a.a.s.a;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import c.a.a.Host;
import c.a.a.d_2;

public class a_2 extends Activity {
    private Host host;
    private boolean resumed;

    /** Hands the engine's view to setContentView(View, LayoutParams); it runs once it has a size. */
    public void i0(d_2 listener, c_2 config) {
        host = new Host(this, listener);
        // In the engine the listener runs on this view's GL render thread; here the view gets no
        // renderer, and the host calls the listener on the main thread.
        GLSurfaceView view = new GLSurfaceView(this) {
            @Override
            protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
                super.onSizeChanged(width, height, oldWidth, oldHeight);
                if (width <= 0 || height <= 0) return;
                host.resize(width, height);
                if (resumed) host.resume();
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return host.touch(event);
            }
        };
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (host != null) host.resume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        if (host != null) host.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (host != null) host.dispose();
        super.onDestroy();
    }
}
