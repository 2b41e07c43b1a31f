/*
 * Runs one of four actions on a long value, chosen by `kind`. Kind 0 writes the value into a long
 * field of the state, and LiveViewAction uses it this way. Kind 1 resumes a waiting frame awaiter
 * with the callback's result. Kind 2 builds a cached shape from half the cache scope's packed
 * size. Any other kind adds a middle-anchored cursor semantics entry that carries the value.
 */
package app.liveview;

import app.diagnostics.a1_2;
import app.diagnostics.p1_2;
import app.diagnostics.y0_2;
import app.diagnostics.z0_2;

import g1.q3_2;

import j4.w_2;

import app.ui.layout.y_2;

public final class ValueAction implements r8.c_2 {
    public final int kind;
    public final long value;

    public ValueAction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.Continuation continuation;
        int kind = this.kind;
        long value = this.value;
        switch (kind) {
            case 0:
                LiveViewState2 liveViewState2 = (LiveViewState2) obj;
                s8.j_2.g(liveViewState2, "$this$update");
                return LiveViewState2.copy(liveViewState2, null, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, value, 0, 0, null, null, false, -1, 125);
            case 1:
                l2.b_2 awaiter = (l2.b_2) obj;
                r8.c_2 onFrame = awaiter.b;
                // Nothing is resumed unless both the callback and the continuation are set.
                if (onFrame != null && (continuation = awaiter.a) != null) {
                    try {
                        obj = onFrame.g(Long.valueOf(value));
                    } catch (Throwable th) {
                        obj = u8.a_2.r(th);
                    }
                    continuation.resumeWith(obj);
                }
                return e8.n_2.a;
            case 2:
                f3.c_2 cacheScope = (f3.c_2) obj;
                // The upper 32 bits of the packed size are read as float bits and halved to give
                // halfWidth.
                float halfWidth = Float.intBitsToFloat((int) (cacheScope.Q.d() >> 32)) / 2.0f;
                i3.f_2 shape = p1_2.q(cacheScope, halfWidth);
                return cacheScope.a(new q3_2(halfWidth, shape, new i3.m_2(value, 5), 3));
            default:
                w_2 semantics = (w_2) obj;
                semantics.a(a1_2.c, new z0_2(y_2.Cursor, value, y0_2.Middle, true));
                return e8.n_2.a;
        }
    }
}
