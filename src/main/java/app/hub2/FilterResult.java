/*
 * A stateless singleton: every ignored datagram yields the same INSTANCE, so callers can test for
 * it by identity.
 */
package app.hub2;

/**
 * ParseResult for a datagram that is ignored (not RC3, not for this session, or not authentic).
 */
public final class FilterResult implements ParseResult {
    public static final FilterResult INSTANCE = new FilterResult();

    private FilterResult() {
    }
}
