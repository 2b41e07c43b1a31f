/*
 * Collects delegate for collector through a SuspendStateMapper built with index, so index picks
 * which variant of that mapper sits between the two. The result is the COROUTINE_SUSPENDED marker
 * when the delegate's collect suspends, and e8.n_2.a once collection finishes without suspending.
 */
package app.browser;

public final class IndexedFlowWrapper implements f9.e_2 {
    public final int index;
    public final kotlinx.coroutines.flow.Flow delegate;

    public IndexedFlowWrapper(kotlinx.coroutines.flow.Flow delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * Indexes 0 to 3 each get their own mapper, and any other value, negatives included, uses 4;
     * all branches treat the result the same way.
     */
    @Override
    public final Object a(f9.f_2 collector, kotlin.coroutines.Continuation continuation) {
        Object res;
        switch (this.index) {
            case 0:
                res = this.delegate.collect(new SuspendStateMapper(collector, 0), continuation);
                if (res != j8.a_2.COROUTINE_SUSPENDED) {
                    res = e8.n_2.a;
                    break;
                }
                break;
            case 1:
                res = this.delegate.collect(new SuspendStateMapper(collector, 1), continuation);
                if (res != j8.a_2.COROUTINE_SUSPENDED) {
                    res = e8.n_2.a;
                    break;
                }
                break;
            case 2:
                res = this.delegate.collect(new SuspendStateMapper(collector, 2), continuation);
                if (res != j8.a_2.COROUTINE_SUSPENDED) {
                    res = e8.n_2.a;
                    break;
                }
                break;
            case 3:
                res = this.delegate.collect(new SuspendStateMapper(collector, 3), continuation);
                if (res != j8.a_2.COROUTINE_SUSPENDED) {
                    res = e8.n_2.a;
                    break;
                }
                break;
            default:
                res = this.delegate.collect(new SuspendStateMapper(collector, 4), continuation);
                if (res != j8.a_2.COROUTINE_SUSPENDED) {
                    res = e8.n_2.a;
                    break;
                }
                break;
        }
        // Returning the marker unchanged lets the caller resume this collection later rather than
        // treat it as finished.
        if (res == j8.a_2.COROUTINE_SUSPENDED) {
            return res;
        }
        return e8.n_2.a;
    }
}
