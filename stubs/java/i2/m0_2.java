package i2;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.material3.IconKt: b is Icon(ImageVector, contentDescription,
 * modifier, tint), a Icon(Painter, ...), drawn as a 24 dp ImageView tinted with the colour (unspecified = the
 * content colour).
 */
public class m0_2 {
    protected m0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        // Always 24 dp here; the real Icon takes the vector's or painter's own size and falls back
        // to 24 dp only when it has none.
        MaterialViews.IconNode(icon, contentDescription, modifier, tint, 24.0f, composer, 0);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialViews.IconNode(painter, contentDescription, modifier, tint, 24.0f, composer, 0);
    }
}
