/*
 * A stateless singleton event, whose toString returns the plain object name instead of the default
 * class-and-hash form.
 */
package app.auth

/** One-shot request to open the "install unknown apps" settings for this package (Java: INSTANCE). */
object EnableUnknownSources : UiEvent {
    override fun toString(): String = "EnableUnknownSources"
}
