package app.camera.capture;

import java.util.List;
import java.util.Set;

/** Stand-in under an invented name for CameraX's feature-combination query: the features allowed and the names of the use cases. */
public final class Environment {
    public final Set allowed;
    public final List names;

    public Environment(Set allowed, List names) {
        this.allowed = allowed;
        this.names = names;
    }
}
