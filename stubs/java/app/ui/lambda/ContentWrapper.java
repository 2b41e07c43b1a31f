package app.ui.lambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The composable block ((Composer, Int) -> Unit) that shows a wrapped content lambda a: when the call is not
 * skipped it composes a, else it skips its group. kind is the index of the merged lambda (3 here).
 */
public final class ContentWrapper implements Function2 {
    public final Function2 a;
    public final int kind;

    public ContentWrapper(Function2 content, int kind, byte unused) {
        this.a = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            a.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
