package m4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.ParagraphIntrinsics: a is minIntrinsicWidth, c
 * maxIntrinsicWidth, b hasStaleResolvedFonts.
 */
public interface t_2 {
    float a();

    boolean b();

    float c();
}
