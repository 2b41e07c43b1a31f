package app.ui.placement;

/**
 * Stand-in under an invented name for androidx.compose.ui.layout.Placeable.PlacementScope: place puts a placeable at
 * (x, y); placeRelative mirrors x in right-to-left layouts (parentWidth - width - x). roundToPx converts dp.
 */
public class TrackerScope {
    public final float density;
    public final boolean rightToLeft;
    public final int parentWidth;

    public TrackerScope(float density, boolean rightToLeft, int parentWidth) {
        this.density = density;
        this.rightToLeft = rightToLeft;
        this.parentWidth = parentWidth;
    }

    /**
     * NaN gives 0 here; Compose's roundToPx throws, as Kotlin's roundToInt rejects NaN.
     */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public static void place(TrackerScope scope, Tracker placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    public static void placeRelative(TrackerScope scope, Tracker placeable, int x, int y) {
        place(scope, placeable, scope.rightToLeft ? scope.parentWidth - placeable.width - x : x, y);
    }
}
