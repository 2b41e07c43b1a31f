package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;

import app.camera.ui.MotionState;
import app.camera.ui.SessionCallback;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.activity.compose.ComponentActivityKt (not served): setContent puts a ComposeView with the
 * content as the activity's content view, reusing the one already there. As the real ComposeView does, the content
 * gets a saveable-state registry (LocalSaveableStateRegistry) restored from the activity's saved state and saved into it.
 */
public final class ComponentActivityKt {
    private static final String SAVEABLE_KEY = "SaveableStateRegistry";

    private ComponentActivityKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setContent(b.l_2 activity, Object parent, Function2 app) {
        // The parent argument is never read; the real setContent uses it as the parent composition
        // context of the content.
        SavedStateRegistry saved = activity.getSavedStateRegistry();
        SavedState restored = saved.consumeRestoredStateForKey(SAVEABLE_KEY);
        MotionState registry = new MotionState(restored == null ? null : (Map) new HashMap<>(restored.getMap()));
        saved.unregisterSavedStateProvider(SAVEABLE_KEY);
        saved.registerSavedStateProvider(SAVEABLE_KEY, () -> new SavedState((Map) registry.performSave()));
        Function2<Object, Object, Object> content = (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(SessionCallback.localRegistry.provides(registry), app,
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        // This uses MATCH_PARENT. The real setContent adds the ComposeView with WRAP_CONTENT
        // layout params, and before that it sets the view-tree lifecycle and saved-state owners.
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void setContent(b.l_2 activity, Function2 content) {
        setContent(activity, null, content);
    }
}
