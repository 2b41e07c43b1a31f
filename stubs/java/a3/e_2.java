package a3;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in under an R8 name for an R8-merged no-argument lambda class over two objects (kind selects): 26 selects
 * every record of the list b (the state c takes the set of their ids). The bodies of the other kinds (6, 8) were
 * not recovered.
 */
public final class e_2 implements r8.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object a() {
        switch (a) {
            case 26: {
                LinkedHashSet ids = new LinkedHashSet();
                for (Object item : (List) b) {
                    ids.add(((app.records.HubRecord) item).id);
                }
                ((l2.x0_2) c).setValue(ids);
                return e8.n_2.a;
            }
            // Any kind but 26 throws UnsupportedOperationException here, where the app's merged
            // lambda runs that kind's own body.
            default:
                throw new UnsupportedOperationException("a3.e_2 kind " + a + ": body not recovered");
        }
    }
}
