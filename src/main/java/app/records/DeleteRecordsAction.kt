/*
 * Deletes chosen records on the hub, then locally, one by one, publishing in-progress ids and
 * errors through the repository's state flow.
 */
package app.records

import android.util.Log
import recordjson.RecordJson as NalParser
import kotlinx.coroutines.flow.update

internal class DeleteRecordsAction(
    private val owner: RecordRepository,
    private val recordNames: Collection<String>,
) {
    suspend operator fun invoke(): Boolean {
        val stateFlow = owner.state
        val endpoint = owner.hubConnection
        // With no hub connection it sets an error and returns false before marking anything as
        // deleting.
        if (endpoint == null) {
            stateFlow.update { it.copy(error = "Connect to VelveVex Hub to delete records from the PC.") }
            return false
        }
        val knownRecordIds = owner.records.mapTo(mutableSetOf()) { it.id }
        // Keeps ids that pass NalParser::isValidId and match a known record; duplicates collapse,
        // so [a, a, x] with only a known yields {a}.
        val selectedIds = recordNames
            .asSequence()
            .filter(NalParser::isValidId)
            .filterTo(mutableSetOf(), knownRecordIds::contains)
        stateFlow.update { it.copy(deleting = it.deleting + selectedIds) }

        var failed = 0
        for (recordId in selectedIds) {
            try {
                owner.hubClient.deleteRecord(endpoint, recordId)
                // Local removal runs only after the hub delete succeeds; a failure at either step
                // counts once and does not stop the loop.
                owner.deleteRecord(recordId)
            } catch (error: Exception) {
                failed++
                Log.w("VelveVex/Records", "Delete $recordId failed: ${error.message}")
            } finally {
                stateFlow.update { it.copy(deleting = it.deleting - recordId) }
            }
        }
        if (failed > 0) {
            stateFlow.update {
                it.copy(error = if (failed == 1) "One record could not be deleted." else "$failed records could not be deleted.")
            }
        }
        // An empty selection returns true.
        return failed == 0
    }
}
