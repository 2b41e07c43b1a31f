package l2;

/** Stand-in under an R8 name for a runtime wrapper of a remembered value (a returns the wrapped value); only what the dead copies need. */
public interface z1_2 {
    Object a();
}
