package q4;

/** Stand-in under an R8 name for androidx.compose.ui.text.font.FontFamily.Resolver; the users only pass it on. */
public interface d_2 {
}
