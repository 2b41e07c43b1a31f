package c6;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in under an R8 name for androidx.lifecycle.compose.LocalLifecycleOwnerKt: a is LocalLifecycleOwner. When the
 * host provides none, it is the lifecycle owner found from LocalContext (the activity).
 */
public final class h_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
        Context context = (Context) scope.getCurrentValue((CompositionLocal) c4.l0_2.b);
        while (context instanceof ContextWrapper) {
            if (context instanceof androidx.lifecycle.LifecycleOwner) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private h_2() {
    }
}
