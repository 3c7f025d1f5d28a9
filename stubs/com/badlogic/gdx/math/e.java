// Stand-in for the game engine's interpolation.
package com.badlogic.gdx.math;

/** Shapes an action's progress, 0 to 1. */
public abstract class e {
    /** Eases in and out. */
    public static final m d = new m(2);

    public abstract float apply(float a);

    /** Eases in, then out, by the given power. */
    public static class m extends e {
        private final int power;

        public m(int power) {
            this.power = power;
        }

        @Override
        public float apply(float a) {
            if (a <= 0.5f) return (float) Math.pow(a * 2, power) / 2;
            return (float) Math.pow((a - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }
}
