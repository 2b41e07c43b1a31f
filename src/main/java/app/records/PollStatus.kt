/*
 * Singleton recording command that asks the Hub for fresh status.
 */
package app.records

/** Recording command: ask the Hub for a fresh status (a link refresh). */
object PollStatus : ImuHealth {
    override fun toString(): String = "PollStatus"
}
