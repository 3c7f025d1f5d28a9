// Stand-in for the game engine's disposable type.
package com.badlogic.gdx.utils;

public interface g {
    /** Releases what it holds. */
    void a();
}
