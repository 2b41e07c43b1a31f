/*
 * A two-value lambda that works in two shapes. Called with a composer and flags, it re-runs one of
 * four AppScreens composables, casting first and second to that screen's parameter types. Called
 * with a scope as well, it serves only kind 16, handing both values to a new LambdaDispatcher. A
 * kind outside a shape throws UnsupportedOperationException.
 */
package common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A lambda of AppScreens capturing two values. As a restart block (built with the caller's changed flags) it
 * recomposes, with the force bit set: kind 23 DiagnosticsSection(readLog, clearLog), kind 18
 * EnterCodeDialog(onPair, onDismiss), kind 17 QrScanner(modifier, onCode), kind 19 RecordingStatus(state,
 * modifier). Kind 16 (no changed flags) is the camera-permission panel content of QrScanScreen (open settings,
 * denied state), whose body is LambdaDispatcher's kind 16 (see invoke with a scope).
 */
public final class PairCall implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /**
     * The caller's flags, or 0 when built through the three-argument constructor.
     */
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCall(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PairCall(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        runtime.GroupComposer c = (runtime.GroupComposer) composer;
        // OR with 1 sets bit 0 of the stored flags before l2.p_2.G, whatever the caller passed;
        // for example, 6 becomes 7.
        int flags = l2.p_2.G(changed | 1);
        switch (kind) {
            case 23:
                app.camera.ui2.AppScreens.DiagnosticsSection((functions.Action) first, (functions.Action) second, c, flags);
                break;
            case 18:
                app.camera.ui2.AppScreens.EnterCodeDialog((functions.Callback) first, (functions.Action) second, c, flags);
                break;
            case 17:
                // QrScanner's order differs, with flags first and the callback last; here first is
                // the callback and second the modifier.
                app.camera.ui2.AppScreens.QrScanner(flags, (ui.ModifierChain) second, c, (functions.Callback) first);
                break;
            case 19:
                app.camera.ui2.AppScreens.RecordingStatus((app.records.RecordingState) first, (ui.ModifierChain) second,
                        c, flags);
                break;
            default:
                // Kind 16 lands here too; it works only through the three-argument form.
                throw new UnsupportedOperationException("PairCall kind " + kind + " is not a restart block");
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The permission panel content (kind 16: open settings, denied state). Its decompiled body here did not
     * survive; the same lambda's body is kind 16 of app.diagnostics.LambdaDispatcher (Kotlin), handed on to.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        if (kind != 16) {
            throw new UnsupportedOperationException("PairCall kind " + kind + ": content body not recovered");
        }
        // composer and changedArg go straight through to the dispatcher, while scope and the
        // changed field are not passed.
        return new app.diagnostics.LambdaDispatcher(16, first, second).invoke(composer, changedArg);
    }
}
