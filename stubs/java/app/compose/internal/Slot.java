package app.compose.internal;

/** Stand-in under an invented name for kotlin.jvm.internal.Ref.ObjectRef (a captured var): value is element. */
public final class Slot implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
