/*
 * Retries a records listing with doubling waits until it loads without error, the hub connection
 * is null, or the tries run out.
 */
package app.util

import app.records.GalleryRecords
import kotlinx.coroutines.delay

/**
 * Lists the PC's records again until a listing succeeds: resume(attempt) reads GET /records into the gallery and,
 * after a failure, waits 1, 2, 4, 8 s and so on (at most 30 s) before the next of at most five attempts; it stops
 * when the hub link is gone. The result tells whether the list was loaded.
 */
class Scheduler(@JvmField val records: GalleryRecords) {
    companion object {
        @JvmStatic
        suspend fun resume(scheduler: Scheduler, attempt: Int): Boolean {
            var current = attempt
            while (true) {
                val records = scheduler.records
                if (records.hubConnection == null) return false
                records.catalogue()
                val state = records.state.value
                if (state.loaded && state.error == null) return true
                // attempt counts tries already spent: from 0, up to five listings run; from 3, two
                // run; from 4 or more, one runs.
                if (++current >= 5) return false
                // From attempt 0 or more the shift is at most 3, so the longest wait is 8 s.
                delay(minOf(30_000L, 1_000L shl (current - 1)))
            }
        }
    }
}
