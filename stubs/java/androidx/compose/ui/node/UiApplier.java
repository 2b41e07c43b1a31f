package androidx.compose.ui.node;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.AbstractApplier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.ui.node.UiApplier: the applier of the Android-view renderer; nodes are views,
 * children are inserted bottom-up into their parent ViewGroup, moved and removed there.
 */
public final class UiApplier extends AbstractApplier<View> {
    public UiApplier(View root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, View instance) {
        // Views are inserted bottom-up.
    }

    @Override
    public void insertBottomUp(int index, View instance) {
        ViewGroup parent = group(getCurrent());
        ViewGroup oldParent = (ViewGroup) instance.getParent();
        if (oldParent != null) {
            oldParent.removeView(instance);
        }
        parent.addView(instance, Math.min(index, parent.getChildCount()));
    }

    @Override
    public void remove(int index, int count) {
        group(getCurrent()).removeViews(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ViewGroup parent = group(getCurrent());
        List<View> children = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            children.add(parent.getChildAt(i));
        }
        // The same reordering AbstractApplier.move does on a list.
        int dest = from > to ? to : to - count;
        List<View> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(dest, moved);
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            if (parent.getChildAt(i) != child) {
                parent.removeView(child);
                parent.addView(child, i);
            }
        }
    }

    @Override
    protected void onClear() {
        group(getRoot()).removeAllViews();
    }

    private static ViewGroup group(View view) {
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        throw new IllegalStateException("Cannot add child views to " + view);
    }
}
