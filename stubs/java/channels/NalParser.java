package channels;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stand-in under an invented name for kotlinx.coroutines.channels.ChannelKt.Channel$default(capacity, mask,
 * onUndeliveredElement): mask bit 1 takes the default capacity (RENDEZVOUS); the overflow is SUSPEND.
 */
public final class NalParser {
    private NalParser() {
    }

    public static signals.SignalChannel create(int capacity, int mask, Function1 onUndeliveredElement) {
        // onUndeliveredElement is ignored here, whereas the Channel factory calls it for each
        // element that is dropped undelivered.
        return new signals.SignalChannel((mask & 1) != 0 ? 0 : capacity, BufferOverflow.SUSPEND);
    }
}
