package l2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.CompositionLocalMap (the composer's current locals):
 * hands on to the real map; equal when the real maps are. It implements the map's other names.
 */
public class l1_2 implements CompositionLocalMap, runtime.CompositionLocalMap, runtime.LocalMap,
        runtime.CompositionLocals, runtime.LocalsMap, runtime.ComposerScope, compose.runtime.ComposerScope,
        app.ui.compose.LocalMap, app.compose.state.LocalValues, app.compose.runtime.CompositionLocalMap,
        app.runtime.CompositionLocalMap {
    /** The real map. */
    public final CompositionLocalMap map;

    public l1_2(CompositionLocalMap map) {
        this.map = map;
    }

    /** The real map of a value that may be a stand-in. */
    public static CompositionLocalMap unwrap(Object value) {
        return value instanceof l1_2 ? ((l1_2) value).map : (CompositionLocalMap) value;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l1_2 && map.equals(((l1_2) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
