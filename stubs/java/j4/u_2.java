package j4;

import java.util.Collections;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsPropertiesKt: b sets contentDescription. */
public final class u_2 {
    public static final v_2 CONTENT_DESCRIPTION = new v_2("ContentDescription");

    private u_2() {
    }

    public static void b(w_2 receiver, String description) {
        receiver.a(CONTENT_DESCRIPTION, Collections.singletonList(description));
    }
}
