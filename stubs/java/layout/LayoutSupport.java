package layout;

import android.view.View;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import ui.ModifierChain;

/**
 * Stand-in under an invented name for the merged Arrangement fixed values and BoxScopeInstance (k1.r_2): a is the
 * k1.r_2 every call hands on to; BOX_SCOPE is the BoxScope, insetsFor the view's WindowInsetsHolder.
 */
public final class LayoutSupport implements k1.e_2, k1.c_2, Arrangement.HorizontalOrVertical {
    public static final LayoutSupport BOX_SCOPE = new LayoutSupport(k1.r_2.b);

    public final k1.r_2 a;

    public LayoutSupport(k1.r_2 arrangement) {
        this.a = arrangement;
    }

    @Override
    public float spacingDp() {
        return a.spacingDp();
    }

    @Override
    public int arrangeMode() {
        return a.arrangeMode();
    }

    /** BoxScope.align(modifier, alignment). */
    public ModifierChain align(Modifier modifier, Object alignment) {
        return ModifierChain.of(a.e(modifier, alignment));
    }

    /** Modifier.matchParentSize() in a box. */
    public ModifierChain matchParent() {
        return ModifierChain.of(a.matchParentSize(b3.o_2.a));
    }

    /** WindowInsetsHolder.current(view): the holder of the view's insets; systemInsets are its system bars. */
    public static InsetsHolder insetsFor(View view) {
        synchronized (InsetsHolder.VIEWS) {
            InsetsHolder holder = InsetsHolder.VIEWS.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                // Read once when the holder is made and never refreshed, whereas Compose's holder
                // updates its insets as the window's insets change.
                holder.systemInsets = k1.r_2.f(view).l;
                InsetsHolder.VIEWS.put(view, holder);
            }
            return holder;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutSupport && ((LayoutSupport) other).a.arrangeMode() == a.arrangeMode();
    }

    @Override
    public int hashCode() {
        return a.arrangeMode();
    }
}
