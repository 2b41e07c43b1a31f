/*
 * A SizedOption that passes its size and integer straight to the parent constructor and reports
 * MotionPhase.DEFAULT_VALUE as its default value.
 */
package app.graphics;

import android.util.Size;

import config.SizedOption;

import motion.MotionPhase;

import values.ValueSource;

public final class SizedDefault extends SizedOption {
    @Override
    public final ValueSource defaultValue() {
        return MotionPhase.DEFAULT_VALUE;
    }

    public SizedDefault(Size size, int i) {
        super(size, i);
    }
}
