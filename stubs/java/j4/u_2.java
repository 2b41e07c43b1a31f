package j4;

import java.util.Collections;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsPropertiesKt: b sets contentDescription. */
public final class u_2 {
    public static final v_2 CONTENT_DESCRIPTION = new v_2("ContentDescription");

    /**
     * $$delegatedProperties: the KProperty metadata of the file's delegated semantics properties, read only to pass
     * on to a property key's setValue, which does not look at it; the entries are left empty.
     */
    public static final y8.d_2[] a = new y8.d_2[32];

    private u_2() {
    }

    public static void b(w_2 receiver, String description) {
        receiver.a(CONTENT_DESCRIPTION, Collections.singletonList(description));
    }
}
