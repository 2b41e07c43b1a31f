/*
 * Holds the arguments for one of three small composable calls and replays them when f is called
 * with a composer and a flags integer. The constructor used fixes variant: 0 draws the focus
 * toggle from two callbacks, 1 the record button for a recording state's phase, and 2 a button
 * whose click action is built from onValueChange and state. Because of this, content and payload
 * hold different types per variant and are cast back in f.
 */
package app.camera.ui2;

import app.records.RecordingState;

public final class ComposeLambda implements r8.e_2 {
    public final boolean enabled;
    public final kotlin.Function content;
    public final Object payload;
    public final int variant;

    public ComposeLambda(r8.c_2 onValueChange, boolean enabled, l2.x0_2 state) {
        this.variant = 2;
        this.content = onValueChange;
        this.enabled = enabled;
        this.payload = state;
    }

    public ComposeLambda(boolean enabled, r8.a_2 onPrimary, r8.a_2 onSecondary, int marker) {
        this.variant = 0;
        this.enabled = enabled;
        this.content = onPrimary;
        this.payload = onSecondary;
    }

    public ComposeLambda(RecordingState recordingState, boolean enabled, r8.a_2 onClick) {
        this.variant = 1;
        this.payload = recordingState;
        this.enabled = enabled;
        this.content = onClick;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored and l2.p_2.G(1) is passed in their place, so this
                // case always calls FocusToggle.
                CameraControlsKt.FocusToggle(this.enabled, (r8.a_2) this.content, (r8.a_2) this.payload, composer, l2.p_2.G(1));
                return e8.n_2.a;
            }
            case 1: {
                l2.f0_2 composer = (l2.f0_2) obj;
                int flags = ((Number) obj2).intValue();
                // The body runs only when composer.S agrees. Its second argument is false just
                // when the low two flag bits equal 2: flags 2 gives S(0, false) and flags 3 gives
                // S(1, true). When S returns false, V() is called in place of the body.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    CameraScreenKt.RecordButton(((RecordingState) this.payload).phase, this.enabled, (r8.a_2) this.content, 0.0f, composer, 0, 8);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
            default: {
                r8.c_2 onValueChange = (r8.c_2) this.content;
                l2.x0_2 state = (l2.x0_2) this.payload;
                l2.f0_2 composer = (l2.f0_2) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The click action is rebuilt only when composer.f reports onValueChange as
                    // changed or the slot read by P() holds l2.j_2.a. The new StringSetterAction
                    // is stored with k0, so later passes with the same callback reuse one
                    // instance.
                    boolean changed = composer.f(onValueChange);
                    Object remembered = composer.P();
                    if (changed || remembered == l2.j_2.a) {
                        remembered = new StringSetterAction((r8.Continuation) onValueChange, (l2.StatusHolder) state, 3);
                        composer.k0(remembered);
                    }
                    r8.a_2 onClick = (r8.a_2) remembered;
                    i2.a2_2.b(onClick, null, this.enabled, null, null, null, null, CameraScreenKt.buttonContent, composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
        }
    }
}
