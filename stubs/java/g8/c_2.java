package g8;

/**
 * Stand-in under an R8 name for kotlin.collections.builders.ListBuilder (the buildList builder): a list with the
 * given initial capacity. (R8 also merged Brush.verticalGradient helpers k and p here; they wait for the Brush stand-in.)
 */
public final class c_2 extends java.util.ArrayList {
    public c_2(int initialCapacity) {
        super(initialCapacity);
    }
}
