package signals;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stand-in under an invented name for kotlinx.coroutines.channels.Channel (the one Channel(capacity, overflow)
 * makes): the same channel as e9.j_2; offer is the real SendChannel.offer (trySend, throwing once closed).
 */
public class SignalChannel extends e9.j_2 {
    public SignalChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow);
    }
}
