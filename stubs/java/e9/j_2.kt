package e9

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in under an R8 name for kotlinx.coroutines.channels.BufferedChannel, handing on to a real Channel:
 * x is trySend (e8.n_2.a when delivered, else a p_2), g(cause, cancel) is closeOrCancelImpl.
 */
open class j_2 private constructor(@JvmField val Q: Channel<Any?>) : z_2, Channel<Any?> by Q {
    constructor(capacity: Int, onBufferOverflow: BufferOverflow?) :
        this(Channel<Any?>(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND))

    override fun x(element: Any?): Any? {
        val result = Q.trySend(element)
        return if (result.isSuccess) e8.n_2.a else p_2(result.exceptionOrNull())
    }

    /**
     * Cancelling always returns true here, even on a channel that is already closed, while
     * BufferedChannel reports whether this call closed it.
     */
    fun g(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) { Q.cancel(cause?.let { it as? java.util.concurrent.CancellationException ?: java.util.concurrent.CancellationException(it.message).apply { initCause(it) } }); true }
        else Q.close(cause)
}
