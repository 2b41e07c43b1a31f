package app.camera

/** Stand-in under an invented name for a frame-driven animation target (its frame callback, e.g. a transition's onFrame). */
interface ProgressTarget {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** Stand-in under an invented name for the withFrameNanos callback of a frame loop: hands the frame time and duration scale to the target. */
class ProgressFrame(@JvmField val target: ProgressTarget, @JvmField val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        target.onFrame(frameTimeNanos, durationScale)
    }
}

/** Stand-in under an invented name for androidx.compose.animation.core.AnimationSpec (a type here). */
interface MotionSpec

/**
 * Stand-in under an invented name for androidx.compose.animation.core.Animatable of a Float: value the current value;
 * finish is animateTo(target, spec), which settles at the target at once in the view renderer.
 */
class MathUtil(initialValue: Float) {
    var value: Float = initialValue
        private set

    var targetValue: Float = initialValue
        private set

    suspend fun finish(target: Float, spec: MotionSpec?) {
        // spec is ignored and nothing suspends, unlike Compose's animateTo, which runs the spec
        // over frames.
        targetValue = target
        value = target
    }
}

/** Stand-in under an invented name for a holder of an animation (scope, the Animatable) that a launched step animates. */
class CameraSession(@JvmField val scope: Any?)
