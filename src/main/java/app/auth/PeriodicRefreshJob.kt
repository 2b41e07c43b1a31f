/*
 * Runs one of the owner's background tasks, chosen by caseIndex, when invoked as a suspending
 * block. Tasks reach shared state through owner: repository, updateChecker, stateFlow and
 * licenseJob. Case 5 verifies the license and, while signed in, replaces licenseJob with a case-8
 * job that waits and verifies again.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.update.AvailableUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PeriodicRefreshJob(
    private val owner: UpdateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> { owner.repository.restoreSession() }
            1 -> {
                // collectLatest cancels handling of an older state when a newer one arrives.
                owner.stateFlow.collectLatest { state ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { androidx.lifecycle.p_2(owner, null, 3).invoke(state, it) }
                }
            }
            2 -> {
                owner.updateChecker.storeUpdate()
            }
            3 -> {
                // Nothing is sent when no update URL is cached.
                owner.updateChecker.cachedUpdateUrl()?.let { url ->
                    owner.events.q(OpenUpdateDownloadAction(url))
                }
            }
            4 -> {
                // After two seconds the pending sign-in is cleared and a session still
                // PatreonPending becomes Expired.
                delay(2000)
                owner.repository.setPendingSignIn(null)
                if (owner.repository.sessionState.value == AuthUiState.PatreonPending) owner.repository.sessionState.value = AuthUiState.Expired(null)
            }
            5 -> {
                owner.repository.verifyLicense()
                if (owner.stateFlow.value is SignedInState) {
                    // Cancel any previous polling job before scheduling the next verification.
                    owner.licenseJob?.cancel()
                    owner.licenseJob = owner.viewModelScope.launch {
                        PeriodicRefreshJob(owner, null, 8).run()
                    }
                    UpdateViewModel.checkUpdate(owner)
                }
            }
            6 -> { owner.repository.startVerification() }
            7 -> {
                with(owner.updateChecker) {
                    while (true) {
                        if (isWebDistribution()) {
                            val t = lastCheckTime;
                            // Polls every 30 minutes but checks only for web distribution, when no
                            // check is recorded or the last is at least six hours (21,600,000 ms)
                            // old.
                            if (t == null || clock() - t >= 6 * 3600 * 1_000) storeUpdate()
                        }
                        delay(30 * 60 * 1_000L)
                    }
                }
            }
            8 -> {
                // Waits until nextVerificationAt but at least one second: a target already past
                // still waits 1000 ms.
                owner.repository.nextVerificationAt
                    .let { nextAt -> val delayMs = nextAt - System.currentTimeMillis(); delay(if (delayMs < 1000) 1000L else delayMs) }
                if (owner.initialized)  owner.repository.verifyLicense()
            }
            9 -> { owner.repository.signOut() }
            else -> {
                with(owner.updateChecker) {
                    // Installs only with a cached URL and an AvailableUpdate in the checker's
                    // state.
                    val u = cachedUpdateUrl() ?: return@with
                    val state = readOnlyState.value
                    if (state is AvailableUpdate) owner.installChecker.downloadAndInstall(state.update, u)
                }
            }
        }
    }
}
