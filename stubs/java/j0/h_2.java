package j0;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in under an R8 name for a merged Runnable class of CameraX futures; kind 0 is Futures.CallbackListener: run
 * when the future is done, it hands the value (or the failure's cause) to the callback. A callback that is a plain
 * Runnable (r4.h_2 ...) or a Function0 is just run.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final b_2 future;
    public final Object callback;

    public h_2(int kind, b_2 future, Object callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            fail(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (Throwable e) {
            fail(e);
            return;
        }
        if (callback instanceof c_2) {
            ((c_2) callback).a(value);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
    }

    private void fail(Throwable error) {
        if (callback instanceof c_2) {
            ((c_2) callback).b(error);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
    }
}
