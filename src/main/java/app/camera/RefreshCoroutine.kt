package app.camera

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Runs a refresh of a [SmoothValueAnimator] with a given [RefreshRequest].
 *
 * This function stores the converted [value] and the request's target in the holder, marks it as
 * refreshing, then runs the refresh on a copy of its state until it finishes or reaches a bound.
 *
 * @param holder The smooth value animator holder.
 * @param value The value converted into the holder state's rotation before the refresh starts.
 * @param request The settings for this refresh.
 * @param deltaTime A time value passed on to the refresh.
 * @param notify Passed to the listener that follows the refresh.
 *
 * @return The final [RefreshOutcome] after the refresh finishes.
 */
internal suspend fun refreshCoroutine(
    holder: SmoothValueAnimator,
    value: Any?,
    request: RefreshRequest,
    deltaTime: Long,
    notify: (RefreshState) -> Unit
): RefreshOutcome {
    // The listener sets this flag, and it is read only after runRefresh returns, to choose the
    // status.
    val boundReached = Ref.BooleanRef()
    var state = holder.refreshState

    try {
        state.rotation = holder.source.convert(value)
        holder.currentValue.value = request.target
        holder.isRefreshing.value = true

        state = holder.refreshState
        // The refresh works on this new state object with a copied rotation, not on
        // holder.refreshState itself.
        state = RefreshState(
            state.key,
            state.valueState.value,
            copyRotation(state.rotation),
            state.elapsedMillis,
            Long.MIN_VALUE,
            state.isActive
        )

        val listener = OnCompletedListener(holder, state, notify, boundReached)
        runRefresh(state, request, deltaTime, listener)

    } catch (error: CancellationException) {
        // The holder's refresh also ends on cancellation, before the exception is rethrown.
        holder.endRefresh()
        throw error
    }

    return RefreshOutcome(
        state = state,
        status = if (boundReached.element) RefreshStatus.BoundReached
            else RefreshStatus.Finished
    ).also { holder.endRefresh() }
}
