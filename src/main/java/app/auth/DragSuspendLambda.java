/*
 * Two suspend steps selected by kind. Kind 0 is the combiner UpdateViewModel uses for
 * combinedState: c receives the update state and the dismissed version code, and p returns the
 * offered AppUpdate unless its versionCode equals that code. Kind 1 receives a d3_2 and a packed
 * pair of floats, picks one coordinate according to the d3_2's orientation flags, subtracts o.g()
 * from it and passes the result to p.h. Each call to c builds a fresh instance to hold that call's
 * values, then runs p on it.
 */
package app.auth;

import g1.v1_2;
import g1.y1_2;

import app.ui.settings.d3_2;

import app.update.AppUpdate;
import app.update.AvailableUpdate;
import app.update.UpdateState;

public final class DragSuspendLambda extends k8.j_2 implements r8.f_2 {
    /**
     * For kind 0 this holds the dismissed version code. For kind 1 it holds the packed long taken
     * from h3.b_2.a.
     */
    public long packedOffset;
    public final int kind;
    public Object state;

    public DragSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.kind=0;
    }

    public DragSuspendLambda(d3_2 state, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.kind=1; this.state=state;
    }

    @Override
    public final Object c(Object state, Object offset, Object continuation) {
        switch (kind) {
            case 0: {
                 UpdateState update = (UpdateState) state;
                 long packedOffset = ((Number) offset).longValue();
                 kotlin.coroutines.Continuation next = (kotlin.coroutines.Continuation) continuation;
                 DragSuspendLambda drag = new DragSuspendLambda(3, next);
                 drag.state = update;
                 drag.packedOffset = packedOffset;
                 return drag.p(e8.n_2.a);
            }

            default: {
                y1_2 splitDirection = (y1_2) state;
                long dragContinuation = ((h3.b_2) offset).a;
                kotlin.coroutines.Continuation dragger = (kotlin.coroutines.Continuation) continuation;
                DragSuspendLambda mainFocusFocus = new DragSuspendLambda((d3_2) this.state, dragger);
                mainFocusFocus.packedOffset = dragContinuation;
                mainFocusFocus.p(e8.n_2.a);
                return e8.n_2.a;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        // Kind 0 example: if the update state is an AvailableUpdate with versionCode 43 and the
        // dismissed code is 42, it returns that update. With a dismissed code of 43, or any state
        // that is not an AvailableUpdate, it returns null.
        switch (kind) {
            case 0: {
                UpdateState update = (UpdateState) state;
                long installedCode = packedOffset;
                u8.a_2.a0(result);
                AvailableUpdate next = (update instanceof AvailableUpdate) ? (AvailableUpdate) update : null;
                if (next != null) {
                    AppUpdate pending = next.update;
                    return pending.versionCode != installedCode ? pending : null;
                }

                return null;
            }

            default: {
                u8.a_2.a0(result);
                long mainFocusFocusState = packedOffset;
                d3_2 mainFocusFocus = (d3_2) state;
                float draggableState;
                // The long carries two float bit patterns, the high 32 bits and the low 32 bits.
                // Vertical reads the low float. Otherwise the high float is read, and when i is
                // set it is subtracted from g.g(). For example, with high 10f, low 20f and g.g()
                // of 100f: Vertical gives 20f, i set gives 90f, and neither gives 10f.
                if (mainFocusFocus.l == v1_2.Vertical) {
                    draggableState = Float.intBitsToFloat((int) (mainFocusFocusState & 4294967295L));
                } else if (mainFocusFocus.i) {
                    draggableState = mainFocusFocus.g.g() - Float.intBitsToFloat((int) (mainFocusFocusState >> 32));
                } else {
                    draggableState = Float.intBitsToFloat((int) (mainFocusFocusState >> 32));
                }

                float tutorialAnimatableLabelState = draggableState - mainFocusFocus.o.g();
                mainFocusFocus.p.h(tutorialAnimatableLabelState);
                return e8.n_2.a;
            }
        }
    }
}
