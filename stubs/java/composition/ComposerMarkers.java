package composition;

/** Stand-in under an invented name for androidx.compose.runtime.Composer.Companion: Empty is the empty slot marker. */
public final class ComposerMarkers {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerMarkers() {
    }
}
