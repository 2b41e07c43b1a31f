package k1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.WindowInsets: the insets in pixels;
 * a left, b right (given density and layout direction), c top, d bottom (given density).
 */
public interface o1_2 {
    int a(Object density, Object layoutDirection);

    int b(Object density, Object layoutDirection);

    int c(Object density);

    int d(Object density);
}
