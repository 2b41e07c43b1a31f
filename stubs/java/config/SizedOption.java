package config;

import android.util.Size;

import values.ValueSource;

/** Stand-in under an invented name for an option bound to a size: the size, the number it was made with, and its default value. */
public abstract class SizedOption {
    public final Size size;
    public final int index;

    public SizedOption(Size size, int index) {
        this.size = size;
        this.index = index;
    }

    public abstract ValueSource defaultValue();
}
