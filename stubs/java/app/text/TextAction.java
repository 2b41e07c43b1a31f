package app.text;

/** Stand-in under an invented name for a context-menu item's action: action runs on click, enabled (may be null) tells whether the item is enabled. */
public final class TextAction {
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function0 enabled;
    public final int kind;

    public TextAction(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 enabled, int kind) {
        this.action = action;
        this.enabled = enabled;
        this.kind = kind;
    }
}
