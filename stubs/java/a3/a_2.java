package a3;

import java.util.List;

/** Stand-in under an R8 name for a Compose tooling/composition group record: a the groups, b the tracker's flag. */
public final class a_2 {
    public final List a;
    public final boolean b;

    public a_2(List groups, boolean flag) {
        this.a = groups;
        this.b = flag;
    }
}
