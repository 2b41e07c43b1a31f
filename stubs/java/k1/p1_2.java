package k1;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.layout.WindowInsetsHolder: one per view (w holds them);
 * l is systemBars.
 */
public final class p1_2 {
    public static final WeakHashMap<View, p1_2> w = new WeakHashMap<>();

    public final k1_2 l;
    public int accessors;

    public p1_2(View view) {
        this.l = new k1_2(WindowInsets.Type.systemBars(), view);
    }

    /** The holder of a view's insets (WindowInsetsHolder.Companion.current). */
    public static p1_2 a(View view) {
        synchronized (w) {
            p1_2 holder = w.get(view);
            if (holder == null) {
                holder = new p1_2(view);
                w.put(view, holder);
            }
            return holder;
        }
    }
}
