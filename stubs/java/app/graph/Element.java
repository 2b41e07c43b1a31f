package app.graph;

/** Stand-in under an invented name for a node of a tree of text elements: a Group of children, a text item, or another leaf. */
public interface Element {
}
