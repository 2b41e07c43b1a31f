/*
 * The five outcomes a step can get, carried by RawGuardResult.decision.
 */
package tracking.pose;

public enum StepDecision {
    PASS_RAW,
    REJECT_STEP,
    LIMIT_STEP,
    REBASE,
    RECONCILE
}
