package g8;

/** Stand-in under an R8 name for kotlin.collections.builders.MapBuilder (the buildMap builder): an insertion-ordered map. */
public final class f_2 extends java.util.LinkedHashMap {
    public f_2(int initialCapacity) {
        super(initialCapacity);
    }
}
