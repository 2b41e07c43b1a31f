package lang;

/** Stand-in under an invented name for kotlin.jvm.internal.Ref.IntRef: element is element. */
public final class IntRef implements java.io.Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
