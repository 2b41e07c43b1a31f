package app.fonts;

/** Stand-in under an invented name for androidx.emoji2.text.FontRequestEmojiCompatConfig: loader is its metadata loader. */
public class LoaderResult {
    public final CompatState loader;

    public LoaderResult(CompatState loader) {
        this.loader = loader;
    }
}
