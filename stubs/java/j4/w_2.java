package j4;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under an R8 name for androidx.compose.ui.semantics.SemanticsPropertyReceiver (a SemanticsConfiguration):
 * a sets a property; the renderer reads the content description as the view's label.
 */
public final class w_2 implements app.semantics.SemanticsReceiver {
    public final Map<Object, Object> b = new LinkedHashMap<>();

    public void a(Object key, Object value) {
        b.put(key, value);
    }

    /** The content description set on this receiver, or null. */
    public String label() {
        Object value = b.get(u_2.CONTENT_DESCRIPTION);
        if (value instanceof java.util.List) {
            java.util.List<?> list = (java.util.List<?>) value;
            return list.isEmpty() ? null : String.join(", ", list.stream().map(String::valueOf).toArray(String[]::new));
        }
        return value == null ? null : value.toString();
    }
}
