package l2;

/** Stand-in under an R8 name for a runtime-internal class that the dead copies name only as a parameter type. */
public final class s0_2 {
    private s0_2() {
    }
}
