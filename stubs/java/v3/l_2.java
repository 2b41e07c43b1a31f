package v3;

import java.util.List;

/** Stand-in under an R8 name for androidx.compose.ui.input.pointer.PointerEvent: a the changes, c the type (1 press, 2 release, 3 move). */
public final class l_2 {
    public final List<u_2> a;
    public final int c;

    public l_2(List<u_2> changes, int type) {
        this.a = changes;
        this.c = type;
    }

    /** changes, for Kotlin callers. */
    public List<u_2> getChanges() {
        return a;
    }
}
