package c;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in under an R8 name for androidx.activity.compose.LocalActivity: a defaults to the Activity found from LocalContext. */
public final class k_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> b((Context) scope.getCurrentValue((CompositionLocal) c4.l0_2.b)));

    private k_2() {
    }

    /** The activity that context is or wraps, or null. */
    public static Activity b(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
