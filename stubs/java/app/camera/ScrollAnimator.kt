package app.camera

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in under an invented name for androidx.compose.animation.core's AnimationSpecKt and SuspendAnimationKt:
 * spring, tween (s is tween too), level (the motion duration scale of a context, 1 when none) and animate, which
 * settles at the target at once (the renderer shows no motion).
 */
object ScrollAnimator {
    /** spring: mask bit 0 dampingRatio (1), bit 1 stiffness (1500), bit 2 visibilityThreshold (null). */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringAnimation =
        SpringAnimation(
            if (mask and 1 != 0) 1f else dampingRatio,
            if (mask and 2 != 0) 1500f else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** tween: mask bit 1 delay (0), bit 2 easing (default). */
    @JvmStatic
    fun tween(durationMillis: Int, easing: Any?, mask: Int): TweenSpec =
        TweenSpec(animation.Anim.tween(durationMillis, easing, mask))

    /** tween, under its R8 name. */
    @JvmStatic
    fun s(durationMillis: Int, easing: Any?, mask: Int): TweenSpec = tween(durationMillis, easing, mask)

    /** The duration scale of the context's MotionDurationScale, or 1. */
    @JvmStatic
    fun level(context: CoroutineContext): Float = 1f

    /** animate(initialValue, targetValue, animationSpec, block): block gets the target and no velocity at once. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float = 0f, spec: Any? = null,
                        block: Function2<*, *, *>) {
        (block as Function2<Any?, Any?, Any?>).invoke(targetValue, 0f)
    }
}
