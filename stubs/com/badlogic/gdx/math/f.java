// Stand-in for the game engine's maths helpers.
package com.badlogic.gdx.math;

import java.util.Random;

public class f {
    private static final Random random = new Random();

    /** A random float from min to max. */
    public static float g(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /** A random int from 0 to n, both included. */
    public static int h(int n) {
        return random.nextInt(n + 1);
    }

    /** The whole part: 960 / 64 gives 15. */
    public static int a(float x) {
        return (int) Math.floor(x);
    }
}
