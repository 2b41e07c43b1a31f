package app.diagnostics;

/** Stand-in under an R8 name for androidx.compose.foundation.text.selection.SelectionHandlesKt: c is SelectionHandleInfoKey. */
public final class a1_2 {
    public static final j4.v_2 c = new j4.v_2("SelectionHandleInfo");
}
