package app.scope;

/** Stand-in for a library class. */
public final class ScopeValue {
}
