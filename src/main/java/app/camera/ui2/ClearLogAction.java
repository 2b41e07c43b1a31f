package app.camera.ui2;

/**
 * The "Clear Diagnostic Log" action of AppScreens.DiagnosticsSection (kind 1): clears the log, then reads it again
 * into the shown log state.
 */
public final class ClearLogAction implements functions.Action {
    public final functions.Action clearLog;
    public final functions.Action readLog;
    public final runtime.StateBox log;
    public final int kind;

    public ClearLogAction(functions.Action clearLog, functions.Action readLog, runtime.StateBox log, int kind) {
        this.clearLog = clearLog;
        this.readLog = readLog;
        this.log = log;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        clearLog.invoke();
        log.setValue(readLog.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
