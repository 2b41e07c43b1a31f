package app.ui.compose;

/** Stand-in for androidx.compose.runtime.Composer under another name: the same composer (l2.f0_2); see runtime.GroupComposer. */
public abstract class Composer extends runtime.GroupComposer {
    protected Composer() {
    }
}
