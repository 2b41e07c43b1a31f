package k1;

import android.view.View;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNodeView;
import androidx.compose.ui.node.ModifierElement;

/**
 * Stand-in under an R8 name for the merged androidx.compose.foundation.layout classes Arrangement's fixed values
 * (Start, End, Top, Center, SpaceBetween ...; a is the LayoutNodeView.ARRANGE_* mode) and BoxScopeInstance
 * (b; e is align). f is WindowInsetsHolder.Companion.current(view).
 */
public final class r_2 implements e_2, c_2, Arrangement.HorizontalOrVertical, BoxScope {
    /** BoxScopeInstance. */
    public static final r_2 b = new r_2(LayoutNodeView.ARRANGE_START);

    /** The LayoutNodeView.ARRANGE_* mode. */
    public final int a;

    public r_2(int mode) {
        this.a = mode;
    }

    @Override
    public float spacingDp() {
        return 0.0f;
    }

    @Override
    public int arrangeMode() {
        return a;
    }

    /** BoxScope.align: places this child at alignment in the box. */
    public b3.r_2 e(Modifier modifier, Object alignment) {
        return ((b3.r_2) modifier).c(new ModifierElement.Align(alignment));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return e(modifier, alignment);
    }

    /** BoxScope.matchParentSize: as large as the box. */
    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return ((b3.r_2) modifier).c(new ModifierElement.Fill(true, true, 1.0f));
    }

    /** WindowInsetsHolder.Companion.current for a view: the one holder of the view's window insets. */
    public static p1_2 f(View view) {
        return p1_2.a(view);
    }

    @Override
    public String toString() {
        // Only the mode number shows here, while Compose names each, as Arrangement#Start.
        return "Arrangement(mode=" + a + ")";
    }
}
