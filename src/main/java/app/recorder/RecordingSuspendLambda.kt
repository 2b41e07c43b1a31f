/*
 * Runs a record-format change as a coroutine body. invoke starts setRecordFormat on the
 * continuation it is given; setRecordFormat sends text to the hub, folds the returned library into
 * the gallery and answers whether that worked. A failure is logged and shown as the gallery's
 * error rather than thrown.
 */
package app.recorder

import android.util.Log
import app.records.copy
import app.session.TrackingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * The view model's suspend bodies launched by CameraCommandHandler, chosen by [kind]: 8 is setRecordFormat ([text]
 * "standard" or "phone", PUT /records/settings through the records repository, whose reply is reconciled as the
 * frame-rate setting's is).
 */
class RecordingSuspendLambda(
    @JvmField val viewModel: TrackingViewModel,
    @JvmField val text: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { setRecordFormat() }
        // Starts the body without dispatching. The result is the Boolean when it finishes at once,
        // or COROUTINE_SUSPENDED, with the Boolean delivered later through continuation.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun setRecordFormat(): Boolean {
        val owner = viewModel.catalogueRepo
        // Without a connection nothing is sent and no error is set.
        val connection = owner.hubConnection ?: return false
        return try {
            val library = owner.hubClient.setRecordFormat(connection, text)
            // catalogMutex is the lock that catalogue and deleteRecord also hold, so this
            // reconcile cannot interleave with theirs.
            owner.catalogMutex.withLock { owner.reconcile(library) }
            true
        } catch (error: Exception) {
            Log.w("VelveVex/Records", "Changing the record format failed: ${error.message}")
            owner.state.update { it.copy(error = owner.describeError(error, "Could not change the record format.")) }
            false
        }
    }
}
