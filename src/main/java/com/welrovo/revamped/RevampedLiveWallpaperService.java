/*
 * Subclasses p and, in its d override, passes a new MainGame and a fresh c_2 to c.
 */
package com.welrovo.revamped;

import c.a.a.s.a.c_2;
import c.a.a.s.a.p;

public class RevampedLiveWallpaperService extends p {

    @Override
    public void d() {
        super.d();
        c_2 config = new c_2();
        c(new MainGame(), config);
    }
}
