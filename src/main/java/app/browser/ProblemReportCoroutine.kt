/*
 * Wraps one report request as a parameterless suspend function: owner, name and problem are fixed
 * when it is built, and each invoke suspends while owner.collectDiagnostics runs.
 */
package app.browser

import app.diagnostics2.DiagnosticsBundle
import app.session.TrackingViewModel
import kotlin.coroutines.Continuation

/**
 * Builds the report that Send Diagnostics uploads: the tracking model's diagnostics for the given
 * Discord name and problem (the PC is asked for its own report when linked).
 */
class ProblemReportCoroutine(
    private val owner: TrackingViewModel,
    private val name: String,
    private val problem: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> DiagnosticsBundle {
    /**
     * Each call collects afresh, so invoking twice builds two bundles.
     */
    override suspend fun invoke(): DiagnosticsBundle = owner.collectDiagnostics(name, problem)
}
