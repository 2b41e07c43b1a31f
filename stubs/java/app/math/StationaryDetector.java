package app.math;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.markers.MappedMarker;

/**
 * Stand-in under an invented name for androidx.compose.runtime's SourceInformationGroupIterator: walks the child
 * groups of a source-information group (none when the group or its children are null). A nested group comes back
 * as an IndexedIterable over the same table, parent and path; an anchor (GamePhase) comes back as it is.
 */
public final class StationaryDetector implements Iterator, MappedMarker {
    public final SessionCallback table;
    public final int parent;
    public final AuthException group;
    public final IterationScope path;
    public int index;

    public StationaryDetector(SessionCallback table, int parent, AuthException group, IterationScope path) {
        this.table = table;
        this.parent = parent;
        this.group = group;
        this.path = path;
    }

    @Override
    public final boolean hasNext() {
        List children = this.group == null ? null : this.group.children();
        return children != null && this.index < children.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object child = this.group.children().get(this.index++);
        if (child instanceof AuthException) {
            return new IndexedIterable(this.table, this.parent, (AuthException) child, this.path);
        }
        return child;
    }
}
