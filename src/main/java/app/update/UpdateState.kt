package app.update

/**
 * Result of the update check that UpdateChecker publishes: InitialState, CheckingState, CheckingMarker,
 * UpToDate, AvailableUpdate, FailedUpdateResult.
 */
interface UpdateState

/** Builds that are not web-distributed never check, so they start and stay here. */
data object InitialState : UpdateState

/** A web build waiting for a check (also after sign-out, or while no access token is to be had). */
data object CheckingState : UpdateState

/** Set by UpdateChecker.storeUpdate while its check runs, unless an update is already offered. */
data object CheckingMarker : UpdateState

/** The service has nothing newer; version is the channel label the answer gave, or null. */
data class UpToDate(@JvmField val version: String?) : UpdateState
