package viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for androidx.compose.ui.viewinterop.AndroidView_androidKt: host is
 * AndroidView(factory, modifier, update). The view renderer's nodes are Views, so the node is the factory's view
 * itself; the modifier is applied to it and update runs on every composition.
 */
public final class ViewHost {
    private static final int GROUP_KEY = -1783766393;

    private ViewHost() {
    }

    /** AndroidView; defaults bit 1 leaves modifier as Modifier, bit 2 update as none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void host(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        Modifier usedModifier = (defaults & 2) != 0 || modifier == null ? b3.o_2.a : modifier;
        Function1 usedUpdate = (defaults & 4) != 0 ? null : update;
        composer.startReplaceGroup(GROUP_KEY);
        Context context = LayoutNodeView.hostContext();
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(() -> (View) factory.invoke(context));
        } else {
            composer.useNode();
        }
        Object remembered = composer.rememberedValue();
        if (composer.getInserting() || remembered != usedModifier) {
            composer.updateRememberedValue(usedModifier);
            composer.apply(usedModifier, (Function2) (view, value) -> {
                LayoutNodeView.applyModifier((View) view, (Modifier) value);
                return Unit.INSTANCE;
            });
        }
        if (usedUpdate != null) {
            composer.apply(usedUpdate, (Function2) (view, block) -> {
                ((Function1) block).invoke(view);
                return Unit.INSTANCE;
            });
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
