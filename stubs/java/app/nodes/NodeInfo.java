package app.nodes;

/** Stand-in under an invented name for a text field's source node: sourceName and sourceTag. */
public class NodeInfo {
    public Object sourceName;
    public Object sourceTag;
}
