package app.diagnostics;

/**
 * Stand-in under an R8 name for the text-field context-menu builder of androidx.compose.foundation.text (the items a
 * right click or long press offers). The view renderer shows no context menu of its own (the EditText has the
 * platform's), so a builds nothing.
 */
public final class z_2 {
    private z_2() {
    }

    public static void a(v1.a_2 scope, android.content.Context context, Boolean editable, Object text, m4.o0_2 selection,
            Object tapState, r8.c_2 onItem) {
    }
}
