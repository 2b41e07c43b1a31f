package androidx.compose.animation.core

/**
 * Stand-in for androidx.compose.animation.core (AnimationSpec, tween, spring, Animatable, AnimationState,
 * AnimationScope, AnimationVector1D, animateTo, copy). In the view renderer animations settle at their target at
 * once: an animateTo sets the value to the target, runs the frame block once with that value, and returns.
 */
interface AnimationSpec<T>

/** TweenSpec: the duration (ms), delay and easing are kept; the value still settles at once. */
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Any? = null) : AnimationSpec<T>

/** SpringSpec: damping ratio and stiffness are kept; the value still settles at once. */
open class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** AnimationVector1D: one float. */
class AnimationVector1D(var value: Float)

/** Animatable: value is the current (settled) value; animateTo/snapTo set it. */
class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set
    /**
     * This is always false; the real Animatable reports true while animateTo runs.
     */
    val isRunning: Boolean get() = false

    /**
     * animationSpec and initialVelocity are ignored. The real animateTo returns an AnimationResult
     * rather than Unit.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null): Any {
        this.targetValue = targetValue
        value = targetValue
        block?.invoke(this)
        return Unit
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }

    /**
     * This does nothing, since no animation ever runs here; the real stop cancels a running
     * animateTo.
     */
    suspend fun stop() {
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)

/** AnimationState of a float: value, velocity (0 here: animations settle at once), last frame time. */
class AnimationState(initialValue: Float, initialVelocity: Float = 0f) {
    var value: Float = initialValue
        internal set
    var velocity: Float = initialVelocity
        internal set
    var isRunning: Boolean = false
        internal set
}

/** AnimationScope: the running animation's value; cancelAnimation stops it. */
class AnimationScope(var value: Float, val targetValue: Float, var velocity: Float) {
    internal var cancelled = false

    fun cancelAnimation() {
        // animateTo never reads this flag, while the real cancelAnimation ends the running
        // animation.
        cancelled = true
    }
}

fun AnimationState.copy(value: Float = this.value, velocity: Float = this.velocity): AnimationState =
    AnimationState(value, velocity)

/** Settles the state at targetValue and runs block once for that frame. */
suspend fun AnimationState.animateTo(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    sequentialAnimation: Boolean = false,
    block: AnimationScope.() -> Unit = {},
) {
    val scope = AnimationScope(targetValue, targetValue, 0f)
    value = targetValue
    velocity = 0f
    isRunning = true
    try {
        scope.block()
    } finally {
        isRunning = false
    }
}
