/*
 * Turns a Live View event into a new LiveViewState2. Kind 12 sets connected, kind 16 raises
 * reconnectCount by one, and any other kind, such as 14, returns the very same state object. Each
 * change goes through LiveViewState2.copy of the current state.
 */
package app.event;

import app.liveview.LiveViewState2;

/**
 * State updates that go with a Live View event: kind 12 marks the TCP stream connected, kind 14
 * (stopping) keeps the state as it is, kind 16 (a stalled stream is renewed) counts one more
 * reconnect attempt.
 */
public final class EventCallback implements r8.c_2 {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        LiveViewState2 state = (LiveViewState2) obj;
        s8.j_2.g(state, "$this$postEvent");
        if (this.kind == 12) {
            return LiveViewState2.copy(state, null, true, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, null, false, -5, 127);
        }
        if (this.kind == 16) {
            // E.g. a state with reconnectCount 2 comes back with 3.
            return LiveViewState2.copy(state, null, false, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, state.reconnectCount + 1, null, null, false, -1, 119);
        }
        return state;
    }
}
