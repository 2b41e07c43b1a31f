package j4;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsConfiguration: Q the property map (g get). */
public class l_2 {
    public final Props Q = new Props();

    /** The properties: key to value. */
    public static final class Props {
        public final Map<Object, Object> a = new LinkedHashMap<>();

        /** get, or null. */
        public Object g(Object key) {
            return a.get(key);
        }
    }
}
