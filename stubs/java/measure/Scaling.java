package measure;

/** Stand-in under an invented name for androidx.compose.ui.layout.ContentScale.Companion (see measure.ContentScales): CROP. */
public final class Scaling {
    public static final ContentScale CROP = ContentScales.CROP;

    private Scaling() {
    }
}
