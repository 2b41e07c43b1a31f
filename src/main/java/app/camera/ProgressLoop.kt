package app.camera

import app.runtime.FrameTiming
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ProgressLoop private constructor(
	private val kind: Int,
	private val level: Float,
	private val source: Any?,
	private val owner: Any?
) {
	/**
	 * Kind 1 applies a single finish call with the given level and spec.
	 */
	constructor(session: CameraSession, level: Float, spec: MotionSpec) : this(1, level, session, spec)

	/**
	 * Kind 0 runs frames until its scope is cancelled.
	 */
	constructor(target: ProgressTarget) : this(0, 0f, null, target)

	suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {

		0 -> runFrames(scope)
		else -> runOnce()
	}

	// Hands a frame callback to the frame clock once per frame while the scope is active.
	private suspend fun runFrames(scope: CoroutineScope): Any? {
		val level = ScrollAnimator.level(scope.coroutineContext)

		// Cancelling the scope ends the loop; each turn builds a fresh frame for the target.
		while (scope.isActive) {
			val frame = ProgressFrame(owner as ProgressTarget, level)
			FrameTiming.await(coroutineContext).invoke(frame)
		}
		return Unit
	}

	private suspend fun runOnce(): Any? {
		val target = (source as CameraSession).scope as MathUtil
		target.finish(level, owner as MotionSpec)
		return Unit
	}

	fun create(): ProgressLoop =
		ProgressLoop(kind, level, source, owner)
}
