package preview;

/** Stand-in under an invented name for a preview view implementation owning its PreviewState. */
public final class PreviewOwner {
    public final PreviewState state;

    public PreviewOwner(PreviewState state) {
        this.state = state;
    }
}
