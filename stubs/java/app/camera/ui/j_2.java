package app.camera.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.saveable.SaveableStateRegistryImpl as
 * SaveableStateHolder's disposal reads it: d is performSave, the values to keep (the restored values, as the
 * y2.g_2 registry holds them).
 */
public class j_2 extends y2.g_2 {
    public j_2(Map<String, List<Object>> restored) {
        super(restored);
    }

    public Map<String, List<Object>> d() {
        // Only the restored values, without the registered providers' current ones.
        return new HashMap<>(this.a);
    }
}
