package app.compose.bridge;

/** A remembered state holding the current CoroutineScopeHolder (null until one is stored); closed on dispose. */
public final class HolderState {
    public final l2.x0_2 holder = l2.p_2.w(null);
}
