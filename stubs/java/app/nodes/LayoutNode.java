package app.nodes;

/** Stand-in under an invented name for a text field's modifier node as its update block fills it in. */
public class LayoutNode {
    public app.editing.ResultState scope;
    public app.editing.Measurer measurer;
    public Object runner;
    public Object callback;
    public Object nodeRef;
    public Object nodeName;
    public app.scope.ScopeValue scopeValue;
}
