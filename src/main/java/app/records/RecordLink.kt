package app.records

import app.hub2.RecordState

/** The Hub link as the recording machine sees it: linked, a game running, and the Hub's record status. */
data class RecordLink(
    @JvmField val connected: Boolean,
    @JvmField val gameRunning: Boolean,
    @JvmField val record: RecordState?,
)
