package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.activity.compose.ComponentActivityKt (not served): setContent puts a ComposeView with the
 * content as the activity's content view, reusing the one already there.
 */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    public static void setContent(b.l_2 activity, Object parent, Function2 content) {
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void setContent(b.l_2 activity, Function2 content) {
        setContent(activity, null, content);
    }
}
