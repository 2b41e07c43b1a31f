package l2;

/** Stand-in under an R8 name for a runtime handle that is active while a is true; only what the dead copies need. */
public final class n0_2 {
    public boolean a = true;

    public n0_2() {
    }
}
