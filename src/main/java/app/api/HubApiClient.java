/*
 * Pairs two untyped, final references set at construction; readers cast handler and data for the
 * role in play, so a mismatch fails only at their cast.
 */
package app.api;

/**
 * A two-slot holder of the hub link. As the sealing context ("sender") of the RC3 control stream,
 * handler is the ResultHandler with the session keys and data the 16-byte USB session key
 * (SessionStore) or null; as the counter holder inside those keys, data is the shared AtomicLong.
 */
public final class HubApiClient {
    public final Object handler;
    public final Object data;

    public HubApiClient(Object handler, Object data) {
        this.handler = handler;
        this.data = data;
    }
}
