package z5;

/** Stand-in under an R8 name for androidx.emoji2's TypefaceEmojiRasterizer: c holds its cache flags (low bits: has-glyph state). */
public final class t_2 {
    public int c;
}
