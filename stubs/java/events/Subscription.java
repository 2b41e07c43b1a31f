package events;

/** Stand-in under an invented name for a subscription kept in an observable's list. */
public final class Subscription {
}
