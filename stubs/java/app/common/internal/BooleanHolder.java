package app.common.internal;

/** Stand-in under an invented name for kotlin.jvm.internal.Ref.BooleanRef: value is element. */
public final class BooleanHolder {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
