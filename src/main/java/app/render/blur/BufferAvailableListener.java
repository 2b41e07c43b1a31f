/*
 * Reacts to each new buffer on an allocation while the blur context is open. It latches the frame,
 * then sends Unit on the context's channel so whatever waits on that channel can process it.
 */
package app.render.blur;

import android.renderscript.Allocation;

public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {
    public final BlurContext target;

    public BufferAvailableListener(BlurContext target) {
        this.target = target;
    }

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        BlurContext blur = this.target;
        if (!blur.closed) {
            // ioReceive has to run before the signal, so that the receiver reads the newly latched
            // frame.
            allocation.ioReceive();
            e9.z_2 channel = blur.channel;
            Object result = channel.x(e8.n_2.a);
            // Any result other than an e9.p_2 means the channel took the signal, and the listener
            // returns.
            if (!(result instanceof e9.p_2)) {
                e8.n_2 unit = (e8.n_2) result;
                return;
            }
            // the channel did not take the signal at once; hand it over on a blocking call
            androidx.lifecycle.j0_2 continuation = new androidx.lifecycle.j0_2(channel, null, 17);
            Object resolved = ((e9.q_2) c9.z_2.v(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, continuation)).a;
        }
    }
}
