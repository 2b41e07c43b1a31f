package e9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

/** Stand-in under an R8 name for kotlinx.coroutines.channels.ProducerCoroutine (a ProducerScope): T its channel, whose i(completion, element) is send. */
public class v_2 {
    public final Channel T;

    public v_2(SendChannel channel) {
        this.T = new Channel(channel);
    }

    /** The scope's send channel: i suspends until the element is sent. */
    public static final class Channel {
        public final SendChannel channel;

        public Channel(SendChannel channel) {
            this.channel = channel;
        }

        public Object i(Continuation completion, Object element) {
            return channel.send(element, completion);
        }
    }
}
