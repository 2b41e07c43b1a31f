/*
 * Suspend function object that fetches the request, builds the report bytes once and uploads them,
 * ending every outcome in one EventLog line instead of a throw. Only cancellation escapes.
 */
package app.update

import app.diagnostics2.EventLog
import app.records.HubEndpoint
import app.session.TrackingViewModel
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The phone's report that the Hub asks for: reads the Hub's request for the case (GET
 * /support/phone-report?case=), builds the report with the Discord name and problem from it, and
 * uploads it to the support service once, signing in again once on 401.
 */
class DiagnosticUploadTask(
    private val owner: TrackingViewModel,
    private val endpoint: HubEndpoint,
    private val caseId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = owner.hubSync.fetchPhoneReport(endpoint, caseId)
            if (request == null) {
                EventLog.log("Hub diagnostic request: no valid request from the Hub")
                return
            }
            // tokens is read once, so the retry uses the same provider; it is first asked with
            // false.
            val tokens = SupportApi.tokens
            var token = tokens?.invoke(false)
            if (tokens == null || token == null) {
                EventLog.log("Hub diagnostic request: not signed in, the phone report was not sent")
                return
            }
            // The bytes are reused by the retry, so a 401 does not rebuild the report.
            val bytes = owner.buildDiagnostics(request.discord, request.problem, request.caseId, false)
            val api = SupportApi()
            var response = api.upload(token, bytes)
            if (response.status == 401) {
                // There is only one retry: a null token ends silently, and a second 401 is logged
                // as "the service answered 401".
                token = tokens.invoke(true) ?: return
                response = api.upload(token, bytes)
            }
            // Success needs both 201 and a reference; a 201 without a reference is logged as an
            // answer of 201.
            EventLog.log(
                if (response.status == 201 && response.reference != null) "Hub diagnostic request: phone report sent"
                else "Hub diagnostic request: the service answered " + response.status
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            EventLog.log("Hub diagnostic request: could not send the phone report")
        } catch (e: RuntimeException) {
            EventLog.log("Hub diagnostic request: the phone report could not be prepared")
        }
    }
}
