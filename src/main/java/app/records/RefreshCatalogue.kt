/*
 * Singleton recording command asking for the records catalogue to be reread.
 */
package app.records

/** Recording command: read the records catalogue again (GET /records). */
object RefreshCatalogue : ImuHealth {
    override fun toString(): String = "RefreshCatalogue"
}
