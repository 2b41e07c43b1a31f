package l2;

/** Stand-in under an R8 name for a runtime element consumer (z takes one element); only what the dead copies need. */
public interface o_2 {
    void z(Object element);
}
