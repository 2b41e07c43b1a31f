package app.camera

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref

/**
 * Stand-in under an invented name for androidx.compose.animation.core.Animatable as its runAnimation (app code,
 * app.camera.refreshCoroutine) reads it: refreshState the internal AnimationState, source the TwoWayConverter
 * (convert is convertToVector), currentValue the targetValue state, isRefreshing the isRunning state, lowerBound and
 * upperBound the bounds (clamp is clampToBounds), endRefresh endAnimation.
 */
class SmoothValueAnimator(
    initialValue: Any?,
    @JvmField val source: Converter,
    @JvmField val lowerBound: Float? = null,
    @JvmField val upperBound: Float? = null,
) {
    /** TwoWayConverter.convertToVector: a value as its animation vector (a float array). */
    fun interface Converter {
        fun convert(value: Any?): FloatArray
    }

    @JvmField var refreshState: RefreshState =
        RefreshState(source, initialValue, source.convert(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false)

    @JvmField val currentValue: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    /** clampToBounds: a Float value is kept within the bounds; other values are unchanged. */
    fun clamp(value: Any?): Any? {
        if (value !is Float) return value
        var result: Float = value
        if (lowerBound != null && result < lowerBound) result = lowerBound
        if (upperBound != null && result > upperBound) result = upperBound
        return result
    }

    /** endAnimation: velocity reset, no finish time, not running. */
    fun endRefresh() {
        refreshState.rotation.fill(0f)
        refreshState.finishedTime = Long.MIN_VALUE
        refreshState.isActive = false
        isRefreshing.value = false
    }
}

/**
 * Stand-in under an invented name for androidx.compose.animation.core.AnimationState: key the converter, valueState
 * the value, rotation the velocity vector, elapsedMillis the last frame time, finishedTime the finish time, isActive
 * isRunning.
 */
class RefreshState(
    @JvmField val key: Any?,
    value: Any?,
    @JvmField var rotation: FloatArray,
    @JvmField var elapsedMillis: Long,
    @JvmField var finishedTime: Long,
    @JvmField var isActive: Boolean,
) {
    @JvmField val valueState: MutableState<Any?> = mutableStateOf(value)
}

/** Stand-in under an invented name for androidx.compose.animation.core.Animation: target is its targetValue. */
class RefreshRequest(@JvmField val target: Any?)

/** Stand-in under an invented name for androidx.compose.animation.core.AnimationEndReason. */
enum class RefreshStatus { BoundReached, Finished }

/** Stand-in under an invented name for androidx.compose.animation.core.AnimationResult: the end state and why it ended. */
class RefreshOutcome(@JvmField val state: RefreshState, @JvmField val status: RefreshStatus) {
    override fun toString(): String = "AnimationResult(endReason=$status, endState=$state)"
}

/** AnimationVector.copy: a new vector with the same values. */
fun copyRotation(rotation: FloatArray): FloatArray = rotation.copyOf()

/**
 * Stand-in under an invented name for the frame block of Animatable.runAnimation: copies the frame into the holder's
 * state (updateState); when the bounds clamp the value, the clamped value is set, notify runs, the animation stops
 * and boundReached is set, otherwise notify runs.
 */
class OnCompletedListener(
    @JvmField val holder: SmoothValueAnimator,
    @JvmField val endState: RefreshState,
    @JvmField val notify: (RefreshState) -> Unit,
    @JvmField val boundReached: Ref.BooleanRef,
) : (RefreshState) -> Unit {
    override fun invoke(frame: RefreshState) {
        val state = holder.refreshState
        val value = frame.valueState.value
        state.valueState.value = value
        state.rotation = copyRotation(frame.rotation)
        state.elapsedMillis = frame.elapsedMillis
        state.finishedTime = frame.finishedTime
        state.isActive = frame.isActive
        val clamped = holder.clamp(value)
        if (clamped != value) {
            state.valueState.value = clamped
            endState.valueState.value = clamped
            notify(state)
            frame.isActive = false
            boundReached.element = true
        } else {
            notify(state)
        }
    }
}

/**
 * Stand-in under an invented name for AnimationState.animate(animation, startTime, block): in the view renderer an
 * animation settles at its target at once, so one frame at frameTime sets the target value with no velocity, ends
 * the animation and runs the frame block.
 */
suspend fun runRefresh(state: RefreshState, request: RefreshRequest, frameTime: Long, listener: (RefreshState) -> Unit) {
    state.valueState.value = request.target
    state.rotation.fill(0f)
    state.elapsedMillis = frameTime
    state.finishedTime = frameTime
    state.isActive = false
    listener(state)
}
