/*
 * Wraps an f0_2 as an element filed under one static KEY. The key-based methods A, n and c hand
 * off to i0.h_2 helpers, and e() and d() report the wrapped f0_2's C flag and I() list.
 */
package app.flow;

import app.camera.capture.y0_2;

import java.util.List;

import l2.f0_2;

import p2.k0_2;

public final class ContextElement implements k0_2, i8.f_2 {
    public static final y0_2 KEY = new y0_2(2);
    public final f0_2 state;

    public ContextElement(f0_2 composer) {
        this.state = composer;
    }

    @Override
    public final i8.g_2 getKey() {
        return KEY;
    }

    @Override
    public final i8.f_2 A(i8.g_2 key) {
        return i0.h_2.p(this, key);
    }

    @Override
    public final i8.h_2 n(i8.g_2 key) {
        return i0.h_2.B(this, key);
    }

    @Override
    public final i8.h_2 c(i8.h_2 context) {
        return i0.h_2.G(this, context);
    }

    @Override
    public final Object l(Object initial, r8.e_2 operation) {
        // Folds by passing the initial value and this element to the operation exactly once.
        return operation.f(initial, this);
    }

    @Override
    public final boolean e() {
        return state.C;
    }

    @Override
    public final List d(Integer targetKey) {
        // targetKey is ignored; the list is always the wrapped state's I() result.
        return state.I();
    }
}
