package k1;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.AndroidWindowInsets: the view's current window
 * insets of the types a (android.view.WindowInsets.Type bits), read from its root window insets.
 */
public final class k1_2 implements o1_2 {
    public final int a;
    public final View b;

    public k1_2(int types, View view) {
        this.a = types;
        this.b = view;
    }

    /**
     * Insets are read afresh from the view on each call, unlike Compose, which keeps the last
     * insets dispatched to the view.
     */
    private android.graphics.Insets insets() {
        WindowInsets insets = b == null ? null : b.getRootWindowInsets();
        return insets == null ? android.graphics.Insets.NONE : insets.getInsets(a);
    }

    @Override
    public int a(Object density, Object layoutDirection) {
        return insets().left;
    }

    @Override
    public int b(Object density, Object layoutDirection) {
        return insets().right;
    }

    @Override
    public int c(Object density) {
        return insets().top;
    }

    @Override
    public int d(Object density) {
        return insets().bottom;
    }
}
