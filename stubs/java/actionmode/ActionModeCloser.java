package actionmode;

/** Stand-in under an invented name for the text toolbar's on-destroy action: close runs it. */
public interface ActionModeCloser {
    void close();
}
