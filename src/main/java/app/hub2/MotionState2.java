/*
 * Wraps the PongMessage that ReplyParser builds once a reply's MAC check passes; it holds no other
 * state.
 */
package app.hub2;

/**
 * ParseResult carrying an authenticated session reply (pong) from the hub.
 */
public final class MotionState2 implements ParseResult {
    public final PongMessage reply;

    public MotionState2(PongMessage reply) {
        this.reply = reply;
    }
}
