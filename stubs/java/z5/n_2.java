package z5;

/** Stand-in under an R8 name for androidx.emoji2's EmojiProcessor.EmojiProcessCallback: i handles one emoji span, d gives the result. */
public interface n_2 {
    boolean i(CharSequence source, int start, int end, t_2 rasterizer);

    Object d();
}
