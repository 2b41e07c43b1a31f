package i2;

import androidx.compose.runtime.Composer;

/**
 * Stand-in under an R8 name for androidx.compose.material3.IconButtonKt: d is IconButton(onClick, modifier,
 * colors, content), a clickable box of its content (handed on to a2_2.c).
 */
public class j_2 {
    protected j_2() {
    }

    public static void d(Object onClick, Object modifier, Object colors, Object content, Composer composer,
            int changed) {
        a2_2.c(onClick, modifier, true, colors, null, content, composer, changed, 0);
    }
}
