// Stand-in for the game engine's texture: its size and filters; nothing is uploaded to a GPU here.
package c.a.a.u;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.utils.g;

import java.io.IOException;
import java.io.InputStream;

public class m implements g {
    public enum b_2 { Nearest, Linear }

    public final int width, height;
    public b_2 minFilter = b_2.Nearest, magFilter = b_2.Nearest;
    private boolean disposed;

    public m(k pixmap) {
        width = pixmap.width;
        height = pixmap.height;
    }

    /** Decodes an image file; a file that is no image fails as a load error. */
    public m(InputStream image, c.a.a.q.g.p.b_2 parameter) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(image, null, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image");
        width = bounds.outWidth;
        height = bounds.outHeight;
        if (parameter != null) {
            minFilter = parameter.f;
            magFilter = parameter.g;
        }
    }

    @Override
    public void a() {
        disposed = true;
    }
}
