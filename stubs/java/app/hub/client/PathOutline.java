package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Outline.Generic: path is the outline's path. */
public final class PathOutline extends ArCoreSource {
    public final Object path;

    public PathOutline(Object path) {
        this.path = path;
    }
}
