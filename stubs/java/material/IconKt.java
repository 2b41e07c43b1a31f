package material;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.IconKt under another name: Icon (ImageVector) and PainterIcon hand on to i2.m0_2. */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        i2.m0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void PainterIcon(Object painter, String contentDescription, Object modifier, long tint,
            Composer composer, int changed, int defaults) {
        i2.m0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
