package g1;

/** Stand-in under an R8 name for a class of androidx.compose.foundation.gestures that holds a channel of events (g). */
public final class r1_2 {
    public final kotlinx.coroutines.channels.Channel g;

    public r1_2(kotlinx.coroutines.channels.Channel channel) {
        this.g = channel;
    }
}
