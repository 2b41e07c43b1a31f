/*
 * A factory overload for q_2 that accepts only kind 10, throws UnsupportedOperationException for
 * any other kind, and wraps the owner's field c as the block.
 */
package d8

import kotlin.coroutines.Continuation

/**
 * The (owner, continuation, kind) form of the d8.q_2 suspend lambda that t.c1_2 launches for RefreshState: kind 10
 * runs the owner's records refresh (its field c, a RemoteChecker).
 */
fun q_2(owner: t.c1_2, continuation: Continuation<Any?>?, kind: Int): q_2 {
    if (kind != 10) {
        throw UnsupportedOperationException("d8.q_2 kind $kind")
    }
    return q_2(owner.c as r8.c_2, continuation)
}
