package app.camera.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambdas of AppScreens with a flag and three values. Built with changed flags (five arguments) it is the restart
 * block of AppScreens.SendDiagnostics(signedIn, status, onSend, onDone), recomposing it with the force bit set.
 * Built from four arguments it is a dialog body: the code field of EnterCodeDialog (valid, onPair, formatted code,
 * code state) or the body of RecordSavedDialog (success, state, onOpenRecord, onDismiss); those bodies are
 * DialogContent kinds 0 and 1, which take the same captures in the same order.
 */
public final class StatusContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final boolean restart;

    public StatusContent(boolean flag, Object first, Object second, Object third) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = 0;
        this.restart = false;
    }

    public StatusContent(boolean signedIn, app.diagnostics2.MotionSample status, functions.BiCallback onSend,
            functions.Action onDone, int changed) {
        this.flag = signedIn;
        this.first = status;
        this.second = onSend;
        this.third = onDone;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (!restart) {
            DialogContent body = first instanceof app.records.RecordingState
                    ? new DialogContent(flag, (app.records.RecordingState) first, (r8.c_2) second, (r8.a_2) third)
                    : new DialogContent(flag, (r8.c_2) first, (String) second, (l2.x0_2) third);
            return body.f(composer, changedArg);
        }
        AppScreens.SendDiagnostics(flag, (app.diagnostics2.MotionSample) first, (functions.BiCallback) second,
                (functions.Action) third, (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        return invoke(composer, changedArg);
    }
}
