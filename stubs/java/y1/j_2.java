package y1;

/**
 * Stand-in under an R8 name for androidx.compose.foundation's text context-menu popup composable: a shows the menu
 * data's items for the builder. The view renderer shows the platform's own text menu on its EditText, so a emits
 * nothing.
 */
public final class j_2 {
    private j_2() {
    }

    public static void a(w1.g_2 builder, w1.c_2 data, l2.f0_2 composer, int changed) {
    }
}
