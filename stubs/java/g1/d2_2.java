package g1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.gestures.ScrollScope: a is scrollBy(pixels), which moves
 * the offset by the whole delta (no bounds here) and returns what it consumed.
 */
public final class d2_2 {
    public float offset;

    public float a(float pixels) {
        offset += pixels;
        return pixels;
    }
}
