package layout;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in under an invented name for Compose's WindowInsetsHolder: one per view (VIEWS); systemInsets are the system bars' insets. */
public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> VIEWS = new WeakHashMap<>();

    public Object systemInsets;
    public int accessors;
}
