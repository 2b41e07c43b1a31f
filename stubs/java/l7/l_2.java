package l7;

/** Stand-in under an R8 name for a scheduler (e its executor) whose tasks l7.d_2 runs. */
public class l_2 {
    public final java.util.concurrent.ScheduledExecutorService e;

    public l_2(java.util.concurrent.ScheduledExecutorService executor) {
        this.e = executor;
    }

    /** The scheduled step (kind 7 of d_2); its body was not recovered. */
    public void step(int kind) {
        throw new UnsupportedOperationException("l7.l_2 step " + kind + ": body not recovered");
    }
}
