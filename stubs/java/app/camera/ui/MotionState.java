package app.camera.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an invented name for androidx.compose.runtime.saveable.SaveableStateRegistry (on y2.g_2, the values
 * given at start): takeRestored is consumeRestored, registerProvider/unregisterProvider keep the value providers that
 * performSave reads.
 */
public class MotionState extends y2.g_2 implements SaverScope {
    public final Map<String, List<Function0<Object>>> providers = new LinkedHashMap<>();

    public MotionState(Map<String, List<Object>> restored) {
        super(restored);
    }

    /** consumeRestored: removes and returns the first value restored under key, or null. */
    public Object takeRestored(String key) {
        List<Object> list = a.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            a.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public boolean canBeSaved(Object value) {
        // Fixed to null, Serializable and Parcelable here; Compose's registry asks the canBeSaved
        // function given at creation.
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }

    public void registerProvider(String key, Function0<Object> provider) {
        if (key.isBlank()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public void unregisterProvider(String key, Function0<Object> provider) {
        List<Function0<Object>> list = providers.get(key);
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                providers.remove(key);
            }
        }
    }

    /** performSave: the restored values not yet taken plus each provider's current value. */
    public Map<String, List<Object>> performSave() {
        // Compose's performSave checks each non-null value with canBeSaved and throws; this one
        // stores every value unchecked.
        Map<String, List<Object>> map = new LinkedHashMap<>(a);
        for (Map.Entry<String, List<Function0<Object>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0<Object> provider : entry.getValue()) {
                values.add(provider.invoke());
            }
            map.put(entry.getKey(), values);
        }
        return map;
    }
}
