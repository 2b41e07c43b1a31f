/*
 * A stateless singleton command; its toString returns the fixed name ResetHub, which is how it
 * reads wherever commands are printed or logged.
 */
package recording

import app.records.ImuHealth

/** Recording command: reset the Hub's record link (an empty 0x0B control packet), after a start that timed out. */
object ResetHub : ImuHealth {
    override fun toString(): String = "ResetHub"
}
