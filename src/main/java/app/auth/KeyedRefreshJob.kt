/*
 * Runs one repository action chosen by caseIndex when invoked as a suspending block: 0 passes key
 * to handleSignInUrl, any other value passes it to submitInviteCode.
 */
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyedRefreshJob(
    private val owner: UpdateViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> { owner.repository.handleSignInUrl(key) }
            else -> { owner.repository.submitInviteCode(key) }
        }
    }
}
