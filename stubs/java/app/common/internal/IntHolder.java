package app.common.internal;

/** Stand-in under an invented name for kotlin.jvm.internal.Ref.IntRef: value is element. */
public final class IntHolder {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
