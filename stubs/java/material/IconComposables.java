package material;

import androidx.compose.runtime.Composer;

/** Stand-in for androidx.compose.material3.IconKt under another name: icon is Icon(imageVector, contentDescription, modifier, tint) (i2.m0_2.b). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        i2.m0_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
