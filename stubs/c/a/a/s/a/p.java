// Stand-in for the game engine's live wallpaper service: its engines run one listener that draws nothing.
package c.a.a.s.a;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import c.a.a.Host;
import c.a.a.d_2;

public class p extends WallpaperService {
    private Host host;
    private int engines;

    /** Called when the first engine needs the app; a subclass calls c(listener, config) here. */
    public void d() {}

    /**
     * The configuration is ignored here, and the listener runs on a host without GL, where the
     * engine's live wallpaper builds a GL surface from it.
     */
    public void c(d_2 listener, c_2 config) {
        host = new Host(this, listener);
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    class WallpaperEngine extends Engine {
        private boolean visible;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            if (host == null) d();
            engines++;
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            host.resize(width, height);
            if (visible) host.resume();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                host.resume();
            } else {
                host.pause();
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            host.touch(event);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (--engines == 0) {
                host.dispose();
                host = null;
            }
        }
    }
}
