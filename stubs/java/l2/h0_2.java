package l2;

import java.util.ArrayList;

/** Stand-in under an R8 name for a runtime holder of a list of entries (a); only what the dead copies need. */
public final class h0_2 {
    public final ArrayList a = new ArrayList();

    public h0_2() {
    }
}
