package screens;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the flow that ByteReader.AuthScreen builds with map over the session's settings (kind 0): each
 * settings value becomes the settings the root screen shows, settings.AppSettings with its enabled and
 * deviceConfig and every other setting at its default (the same form as the screen's initial value).
 */
public final class MappedSettingsFlow implements Flow {
    public final StateFlow upstream;
    public final int kind;

    public MappedSettingsFlow(StateFlow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect((value, c) -> {
            settings.AppSettings current = (settings.AppSettings) value;
            return collector.emit(new settings.AppSettings(current.enabled, current.deviceConfig, -16385, -9), c);
        }, continuation);
    }
}
