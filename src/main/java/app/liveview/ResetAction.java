/*
 * Produces a state update or prefetch step for a frame index, chosen by the constructor used. The
 * int constructor writes the index into the state. The two-argument constructor ignores its list
 * state and instead, when run, requests prefetch of items starting at the index.
 */
package app.liveview;

import m1.v_2;

import app.seek.m0_2;

public final class ResetAction implements r8.c_2 {
    public final int kind;
    public final int frameIndex;

    public ResetAction(int frameIndex) {
        this.kind = 0;
        this.frameIndex = frameIndex;
    }

    public ResetAction(v_2 listState, int frameIndex) {
        this.kind = 1;
        this.frameIndex = frameIndex;
    }

    @Override
    public final Object g(Object obj) {
        int index = this.frameIndex;
        switch (this.kind) {
            case 0:
                LiveViewState2 liveViewState2 = (LiveViewState2) obj;
                s8.j_2.g(liveViewState2, "$this$update");
                return LiveViewState2.copy(liveViewState2, null, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, index, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, null, false, -268435457, 127);
            default:
                m0_2 prefetch = (m0_2) obj;
                z2.f_2 snapshot = z2.p_2.f();
                r8.c_2 readObserver = snapshot != null ? snapshot.e() : null;
                z2.p_2.n(snapshot, z2.p_2.k(snapshot), readObserver);
                int depth = prefetch.a;
                // A depth of -1 is treated as 2. For example, with index 5 and depth -1, items 5
                // and 6 are requested; with depth 3, items 5, 6 and 7.
                int count = depth == -1 ? 2 : depth;
                for (int offset = 0; offset < count; offset++) {
                    prefetch.a(index + offset);
                }
                return e8.n_2.a;
        }
    }
}
