package app.camera.usecase;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in under an invented name for CameraX's set of chosen group-able features: an ordered, unmodifiable set. */
public final class IdSet {
    public final Set<Object> ids;

    public IdSet(Set ids) {
        this.ids = Collections.unmodifiableSet(new LinkedHashSet<Object>(ids));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IdSet && ids.equals(((IdSet) o).ids);
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }

    @Override
    public String toString() {
        return ids.toString();
    }
}
