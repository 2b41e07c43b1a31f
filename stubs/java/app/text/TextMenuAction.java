package app.text;

/**
 * Stand-in under an invented name for the context-menu lambdas of a SelectionManager (merged, chosen by kind): 5
 * copy, 6 whether select-all is enabled, 7 select all. Their bodies were not recovered; invoke throws.
 */
public final class TextMenuAction implements kotlin.jvm.functions.Function0 {
    public final TextController controller;
    public final int kind;

    public TextMenuAction(TextController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /**
     * Always throws here, whereas a SelectionManager's menu lambdas copy or select all.
     */
    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("TextMenuAction kind " + kind + ": body not recovered");
    }
}
