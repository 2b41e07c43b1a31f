package androidx.lifecycle;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/** Stand-in under an R8 name for androidx.lifecycle.ViewModelStore: the real store; field a is its own key-to-ViewModel map. */
public final class f1_2 extends ViewModelStore {
    public final LinkedHashMap a;

    public f1_2() {
        super();
        try {
            Field map = ViewModelStore.class.getDeclaredField("map");
            map.setAccessible(true);
            this.a = (LinkedHashMap) map.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ViewModelStore has no map", e);
        }
    }
}
