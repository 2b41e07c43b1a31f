package app.diagnostics

import app.diagnostics2.DiagnosticReport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the support zip of a report (the archive body of [DiagnosticsContinuation], stage 2): at
 * most 1 MiB, the manifest first.
 */
class ReportArchiveTask(
    private val report: DiagnosticReport,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stage: Int,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray =
        suspendCoroutineUninterceptedOrReturn<Any?> { DiagnosticsContinuation(report, null, stage).f(scope, it) } as ByteArray
}
