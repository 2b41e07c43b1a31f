package l9

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * Stand-in under an R8 name for kotlinx.coroutines.sync.MutexImpl, handing on to a real Mutex: f is unlock(owner);
 * g is the owner slot that the static field updater h clears on cancellation.
 */
class c_2 private constructor(private val mutex: Mutex) : Mutex by mutex {
    constructor() : this(Mutex(false))

    @Volatile
    @JvmField
    var g: Any? = null

    fun f(owner: Any?) {
        mutex.unlock(owner)
    }

    companion object {
        @JvmField
        val h: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "g")
    }
}
