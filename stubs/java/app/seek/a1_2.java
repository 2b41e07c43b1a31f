package app.seek;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder(wrappedRegistry,
 * restoredValues, wrappedHolder): b the registry, c the keys of the items composed so far, d the holder; a
 * SaveableStateProvider(key, content) composes the item's content through the holder and remembers its key.
 */
public final class a1_2 {
    public final y2.g_2 b;
    public final Set<Object> c = new LinkedHashSet<>();
    public final y2.e_2 d;

    /**
     * restoredValues is dropped here, whereas Compose restores saved values from it.
     */
    public a1_2(y2.g_2 wrappedRegistry, Map<?, ?> restoredValues, y2.e_2 wrappedHolder) {
        this.b = wrappedRegistry;
        this.d = wrappedHolder;
    }

    /** SaveableStateProvider(key, content). */
    public void a(Object key, v2.e_2 content, l2.f0_2 composer, int changed) {
        c.add(key);
        d.a(key, content, composer, changed);
    }
}
