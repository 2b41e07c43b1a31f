/*
 * Suspend block that returns whether the Hub report request succeeded, as the view model's hub
 * sync reports it; errors become false.
 */
package app.session

import app.records.HubEndpoint
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the linked Hub to send its own report under the phone's case id (POST
 * /support/hub-report?case=&discord=&problem=). True only when the Hub answers that it claimed
 * the case; a failed connection counts as no answer.
 */
class DiagnosticRequestTask(
    private val owner: TrackingViewModel,
    private val endpoint: HubEndpoint,
    private val caseId: String,
    private val discord: String,
    private val problem: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        try {
            owner.hubSync.submitHubReport(endpoint, caseId, discord, problem)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}
