package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation

/**
 * Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher: b is dispatchPreFling (Java form, the
 * packed Velocity and the continuation). The view renderer attaches no nested-scroll parent, so a parent consumes
 * nothing before a fling: the result is Velocity.Zero.
 */
class NestedScrollDispatcher {
    /**
     * Never suspends or reads available, unlike Compose, which asks the parent.
     */
    fun b(available: Long, continuation: Continuation<Any?>): Any = Velocity.Zero
}
