package state;

/** Stand-in for a runtime-internal owner type that a dead copy of runtime code casts to; only that. */
public class StateOwner {
    public StateOwner() {
    }
}
