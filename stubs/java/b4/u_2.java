package b4;

/**
 * Stand-in under an R8 name for a merged class of small callbacks: u_2(onCancel) is a CancellationHandle whose
 * cancel runs onCancel once; u_2(owner, value, kind) keeps its parts (Q owner, S value) and, as kind 26, is the
 * FutureCallback of a dual-camera edge link: the app has no surface processor to take the SurfaceOutput, so a success
 * needs nothing more; a failure marks the edge closed.
 */
public final class u_2 implements l2.d_2, j0.c_2 {
    public final Object Q;
    public final Object S;
    public final int kind;
    private boolean cancelled;

    public u_2(r8.a_2 onCancel) {
        this.Q = onCancel;
        this.S = null;
        this.kind = -1;
    }

    public u_2(Object owner, Object value, int kind) {
        this.Q = owner;
        this.S = value;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
        }
        if (Q instanceof r8.a_2) {
            ((r8.a_2) Q).a();
        }
    }

    @Override
    public void a(Object result) {
    }

    @Override
    public void b(Throwable error) {
        if (S instanceof o0.j_2) {
            ((o0.j_2) S).closed = true;
        }
    }
}
