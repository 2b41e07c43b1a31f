/*
 * Top layer of the platform-backed insets chain: per-type queries turn the compat type mask into a
 * platform mask with InsetsTypeCompat, ask the wrapped WindowInsets, and turn any returned Insets
 * back into the compat type.
 */
package compat.insets;

import android.view.View;
import android.view.WindowInsets;

import j5.Insets;

public class ConsumedWindowInsetsImpl extends GestureInsetsImpl {
    /**
     * One shared compat wrapper of the platform's consumed insets, built when the class loads.
     */
    public final static WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsetsImpl(WindowInsetsCompat compatInsets, WindowInsets platformInsets) {
        super(compatInsets, platformInsets);
    }

    public ConsumedWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, ConsumedWindowInsetsImpl insetsImpl) {
        super(windowInsetsCompat, insetsImpl);
    }

    /**
     * Final no-op, so root-view setup calls have no effect on instances of this class.
     */
    @Override
    final public void setRootView(View rootView) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(InsetsTypeCompat.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(insets.getInsetsIgnoringVisibility(InsetsTypeCompat.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return insets.isVisible(InsetsTypeCompat.toPlatformType(typeMask));
    }
}
