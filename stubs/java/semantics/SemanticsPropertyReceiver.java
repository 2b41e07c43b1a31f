package semantics;

/**
 * Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsPropertyReceiver: hands on to the
 * j4.w_2 receiver a (set is j4.w_2.a; a semantics.SemanticsAction is stored as its j4.a_2).
 */
public final class SemanticsPropertyReceiver {
    public final j4.w_2 a;

    public SemanticsPropertyReceiver(j4.w_2 receiver) {
        this.a = receiver;
    }

    public void set(Object key, Object value) {
        a.a(key, value instanceof SemanticsAction ? ((SemanticsAction) value).a : value);
    }
}
