package d3;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in under an R8 name for androidx.compose.ui.contentcapture.AndroidContentCaptureManager: c the current
 * semantics nodes by id (b get). The view renderer reports its semantics through the views, so the map is empty.
 */
public class d_2 {
    private final Nodes nodes = new Nodes();

    public Nodes c() {
        return nodes;
    }

    /** Semantics nodes (j4.p_2) by id. */
    public static final class Nodes {
        public final Map<Integer, Object> a = new HashMap<>();

        public Object b(int id) {
            return a.get(id);
        }
    }
}
