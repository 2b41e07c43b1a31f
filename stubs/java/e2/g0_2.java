package e2;

/**
 * Stand-in under an R8 name for a Compose lambda class (Function0), chosen by kind: 0 (page, pageCount) makes the
 * initial PagerState (p1.c_2 at page, offset 0, with the page-count provider); 2 (value, 2, action) calls the
 * Function1 action with the value.
 */
public final class g0_2 implements r8.a_2 {
    public final int Q;
    public final int R;
    public final Object S;

    public g0_2(int page, r8.a_2 pageCount) {
        this.Q = 0;
        this.R = page;
        this.S = pageCount;
    }

    public g0_2(int value, int kind, Object action) {
        this.Q = kind;
        this.R = value;
        this.S = action;
    }

    @Override
    public Object a() {
        switch (Q) {
            case 0:
                return new p1.c_2(R, 0.0f, (r8.a_2) S);
            case 2:
                ((kotlin.jvm.functions.Function1) S).invoke(Integer.valueOf(R));
                return e8.n_2.a;
            default:
                throw new IllegalStateException("unknown kind " + Q);
        }
    }
}
