package app.graph;

import java.util.List;

/** Stand-in under an invented name for an element that holds other elements (children, in order). */
public final class Group implements Element {
    public final List children;

    public Group(List children) {
        this.children = children;
    }
}
