package g0;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in under an R8 name for CameraX's OptionsBundle/MutableOptionsBundle: option to value; t is insertOption, g is OptionsBundle.from. */
public class q1_2 {
    /**
     * Insertion order, one value per option; CameraX sorts by id, keeps priorities.
     */
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    public q1_2() {
    }

    public q1_2(Map<Object, Object> options) {
        this.a.putAll(options);
    }

    public final void t(Object option, Object value) {
        this.a.put(option, value);
    }

    public final Object c(Object option, Object valueIfMissing) {
        return this.a.containsKey(option) ? this.a.get(option) : valueIfMissing;
    }

    public final boolean d(Object option) {
        return this.a.containsKey(option);
    }

    public static q1_2 g(q1_2 options) {
        return new q1_2(options.a);
    }
}
