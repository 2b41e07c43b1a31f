package state;

/** Stand-in for the runtime's (subscriber, channel) pair that a dead copy of snapshot-observation code makes. */
public final class Subscription {
    public final Object subscriber;
    public final Object channel;

    public Subscription(Object subscriber, Object channel) {
        this.subscriber = subscriber;
        this.channel = channel;
    }
}
