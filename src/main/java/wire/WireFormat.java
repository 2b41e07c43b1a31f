/*
 * Adds no members of its own; the inherited static helpers are called through this class name.
 */
package wire;

/** The hub HTTP wire helpers under the name ApiAdapter uses: readHead and quote of http.HttpParser. */
public final class WireFormat extends http.HttpParser {
    private WireFormat() {
    }
}
