package h1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.snapping.SnapPosition: b is SnapPosition.Center
 * (an item's centre snaps to the centre of the viewport).
 */
public final class l_2 {
    /** SnapPosition.Center. */
    public static final l_2 b = new l_2("Center");

    public final String name;

    private l_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
