package y2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.saveable.SaveableStateHolderImpl: Q the saved values by key,
 * R the registries by key (k get); a SaveableStateProvider(key, content) composes content in a group keyed by key.
 */
public class e_2 {
    public final Map<Object, Object> Q;
    public final Registries R = new Registries();

    public e_2(Map<Object, Object> saved) {
        this.Q = saved == null ? new LinkedHashMap<>() : saved;
    }

    public void a(Object key, v2.e_2 content, l2.f0_2 composer, int changed) {
        // Compose's provider gives the content a registry for each key and saves its values when
        // the content is removed. This stub provides no registry and saves nothing into Q when the
        // group leaves.
        composer.startMovableGroup(207, key);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endMovableGroup();
    }

    /** The registries by key. */
    public static final class Registries {
        public final Map<Object, Object> a = new LinkedHashMap<>();

        public Object k(Object key) {
            return a.get(key);
        }
    }
}
