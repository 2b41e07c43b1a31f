package app.camera

import android.graphics.Bitmap
import android.util.Log
import app.gestures.GestureLoops
import app.gestures.GestureScope
import app.gestures.TapGestureHandler
import app.input.InputClaim
import app.input.InputPriority
import app.input.InputSource
import app.pointer.PointerScope
import app.records.GalleryRecords
import app.records.HubRecord
import app.records.RecordFileTask
import app.records.copy
import foundation.PreviewPipeline as ConnectionState
import app.records.RecordRepository
import app.records.SocketInputStream
import app.runtime.ValueState
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One task type covers several jobs; kind picks the job, and the five stored fields mean different
 * things for each kind.
 */
class RecordSaveTask private constructor(

	private val kind: Int,
	private val source: Any?,
	private val flow: Any?,
	private val primary: Any?,
	private val secondary: Any?,
	private val sink: Any?

) : suspend (Any?) -> Any? {
	constructor(state: ConnectionState, block: suspend () -> Any?) : this(1, null, null, state, block, null)

	constructor(inputSource: InputSource, block: suspend () -> Any?) : this(2, null, null, inputSource, block, null)

	constructor(source: Any?, flow: Any?, primary: Any?, secondary: Any?, kind: Int) :
		this(kind, source, flow, primary, secondary, null)

	constructor(repository: RecordRepository, recordId: String) : this(4, null, null, repository, recordId, null)

	constructor(
		pointerScope: PointerScope,
		firstCallback: Function1<*, *>?,
		secondCallback: Function1<*, *>?,
		gestureCallback: Function3<*, *, *, *>?,
		lastCallback: Function1<*, *>?
	) : this(3, firstCallback, secondCallback, gestureCallback, lastCallback, pointerScope)

	/**
	 * The receiver's expected type depends on kind; any kind outside 0 to 4 is handled as a file
	 * write and needs a SocketInputStream.
	 */
	override suspend operator fun invoke(receiver: Any?): Any? = when (kind) {

		0 -> saveVerdict(receiver as CoroutineScope)
		1 -> acquirePrimary(receiver as CoroutineScope)
		2 -> acquireInput(receiver as CoroutineScope)
		3 -> runWithFlow(receiver as CoroutineScope)
		4 -> checkRecordOnPc()
		else -> writeRecordFile(receiver as SocketInputStream)
	}

	private suspend fun saveVerdict(scope: CoroutineScope): Any? {
		val channel = source as Channel<*>
		for (item in channel) {
			// Skip ahead to the newest queued value, if there is one.
			val latest = channel.tryReceive().getOrNull() ?: item
			@Suppress("UNCHECKED_CAST")
			scope.launch(
				block = androidx.lifecycle.k0_2(
					latest, flow as MathUtil, primary as ValueState, secondary as ValueState, null, 2
				) as suspend CoroutineScope.() -> Unit
			)
		}
		return Unit
	}

	private suspend fun acquirePrimary(scope: CoroutineScope): Any? {
		val state = primary as ConnectionState
		@Suppress("UNCHECKED_CAST")
		val block = secondary as suspend () -> Any?
		val claim = ActiveMutation(scope.coroutineContext[Job]!!)
		val priority = MutationPriority.Default

		while (true) {
			val previous = state.current.get()
			if (previous != null && priority < priority) {
				throw CancellationException("Current mutation had a higher priority")
			}
			// Retrying from a fresh read covers the case where another claim replaced current
			// after it was read; only the claim that wins cancels the job it displaced.
			if (state.current.compareAndSet(previous, claim)) {
				previous?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
				break
			}
		}

		// The mutex makes blocks run one at a time; cancelling the previous job lets its lock hold
		// end sooner.
		return state.mutex.withLock {
			try {
				block()
			} finally {
				// Clears only if this claim is still current, so a newer claim that displaced it
				// is left in place.
				state.current.compareAndSet(claim, null)
			}
		}
	}

	private suspend fun acquireInput(scope: CoroutineScope): Any? {
		val inputSource = primary as InputSource
		@Suppress("UNCHECKED_CAST")
		val block = secondary as suspend () -> Any?
		val claim = InputClaim(InputPriority.Default, scope.coroutineContext[Job]!!)
		InputSource.claim(inputSource, claim)
		return inputSource.mutex.withLock {
			try {
				block()
			} finally {
				// Compare-and-set leaves a newer claim untouched when this one was already
				// replaced.
				inputSource.current.compareAndSet(claim, null)
			}
		}
	}

	private suspend fun runWithFlow(scope: CoroutineScope): Any? {
		val pointerScope = sink as PointerScope
		val gestureScope = GestureScope(pointerScope)
		val handler = TapGestureHandler(
			scope,
			gestureScope,
			source as Function1<*, *>?,
			flow as Function1<*, *>?,
			primary as Function3<*, *, *, *>?,
			secondary as Function1<*, *>?,
			null
		)
		GestureLoops.eachGesture(pointerScope, handler)
		return Unit
	}

	private suspend fun checkRecordOnPc(): Any? {
		val repo = primary as RecordRepository
		val recordId = secondary as String
		// Without a hub endpoint the answer is false and no network call is made.
		val endpoint = repo.hubEndpoint ?: return false
		val record: HubRecord? = try {
			repo.hubClient.fetchRecord(endpoint, recordId)
		} catch (e: Exception) {
			Log.w("VelveVex/Records", "Record metadata $recordId failed: ${e.message}")
			null
		}
		// A failed or empty fetch falls back to the record list known after connecting.
		if (record == null) {
			repo.refresh().join()
			return repo.records.any { it.id == recordId }
		}
		repo.recordsLock.withLock {
			// The fetched record goes first and any older copy with the same id is dropped, so ids
			// stay unique.
			val updated = listOf(record) + repo.records.filter { it.id != record.id }
			repo.setRecords(updated, null)
			repo.state.update { it.copy(loading = false) }
			repo.cacheRecords(updated)
		}
		if (record.hasThumbnail) {
			// A thumbnail load failure is ignored; the record still counts as present.
			runCatching {
				withContext(Dispatchers.IO) { suspendCoroutineUninterceptedOrReturn<Any?> { RecordFileTask(repo, record, null, 1).invoke(this, it) } } as Bitmap
			}
		}
		return true
	}

	private suspend fun writeRecordFile(input: SocketInputStream): Any? {
		val repo = flow as RecordRepository
		val record = primary as HubRecord

		FileOutputStream(source as File).use { stream ->
			// Fall back to the record's own size when the stream reports no length.
			val length = input.contentLength ?: record.sizeBytes.takeIf { it > 0 }
			GalleryRecords.writeStream(repo, input, stream, length, secondary as Function1<*, *>)
		}

		return Unit
	}

	/**
	 * Builds a new task with the same kind and arguments.
	 */
	fun create(): RecordSaveTask =
		RecordSaveTask(kind, source, flow, primary, secondary, sink)
}
