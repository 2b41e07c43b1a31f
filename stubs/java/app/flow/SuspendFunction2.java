package app.flow;

/** Stand-in under an invented name for kotlinx.coroutines.flow.FlowCollector: the same collector as flow.SuspendFunction2. */
public interface SuspendFunction2 extends flow.SuspendFunction2 {
}
