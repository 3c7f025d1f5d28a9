// Stand-in for the material slider's change listener.
package com.google.android.material.slider;

public interface a_2 {
    /** The slider's value changed, by the user or by code. */
    void a(Object slider, float value, boolean fromUser);
}
