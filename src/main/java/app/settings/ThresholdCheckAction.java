/*
 * A no-argument action whose kind, fixed by which constructor runs, decides how primary and
 * secondary are cast. Kind 0 runs action once state's value reaches threshold; otherwise it passes
 * a SuspendTaskLambda over state, with the scope, to c9.z_2.r. Kind 1 runs action only when
 * filter.Q is true and ref.Q is strictly above threshold, and otherwise does nothing.
 */
package app.settings;

import app.render.blur.SuspendTaskLambda;

import kotlinx.coroutines.CoroutineScope;
import c9.z_2;

import l2.d1_2;

import s8.p_2;
import s8.q_2;

public final class ThresholdCheckAction implements r8.a_2 {
    public final int kind;
    public final float threshold;
    public final r8.a_2 action;
    public final Object primary;
    public final Object secondary;

    public ThresholdCheckAction(float threshold, r8.a_2 action, CoroutineScope scope, d1_2 state) {
        this.kind = 0;
        this.threshold = threshold;
        this.action = action;
        this.primary = scope;
        this.secondary = state;
    }

    public ThresholdCheckAction(p_2 filter, q_2 ref, float threshold, r8.a_2 action) {
        this.kind = 1;
        this.primary = filter;
        this.secondary = ref;
        this.threshold = threshold;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) primary;
                d1_2 state = (d1_2) secondary;
                // The comparison is inclusive here but strict in kind 1. With threshold 100, a
                // value of exactly 100 runs action in kind 0, while a ref.Q of 100 does not in
                // kind 1.
                if (state.g() >= threshold) {
                    action.a();
                    return e8.n_2.a;
                }
                z_2.r(coroutineScope, null, new SuspendTaskLambda(state, null, 15), 3);
                return e8.n_2.a;
            default:
                p_2 filter = (p_2) primary;
                q_2 ref = (q_2) secondary;
                if (filter.Q && ref.Q > threshold) {
                    action.a();
                }
                return e8.n_2.a;
        }
    }
}
