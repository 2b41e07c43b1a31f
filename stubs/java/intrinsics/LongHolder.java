package intrinsics;

/** Stand-in under an invented name for kotlin.jvm.internal.Ref.LongRef: value is element. */
public final class LongHolder implements java.io.Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
