package l7;

/** Stand-in under an R8 name for a Runnable R8 merged from several lambdas: runs the scheduler's step of its kind. */
public final class d_2 implements Runnable {
    public final l_2 scheduler;
    public final int kind;

    public d_2(l_2 scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.step(kind);
    }
}
