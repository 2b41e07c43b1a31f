package app.ui.settings;

/**
 * Stand-in under an invented name for the preview's semantics lambdas (merged, chosen by kind; 1 is the onClick
 * action of the preview's progress element). Their bodies were not recovered; invoke throws.
 */
public final class PreviewLambda implements r8.a_2 {
    public final PreviewViewModel viewModel;
    public final int kind;

    public PreviewLambda(PreviewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("PreviewLambda kind " + kind + ": body not recovered");
    }
}
