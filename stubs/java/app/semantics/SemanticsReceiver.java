package app.semantics;

/**
 * Stand-in under an invented name for androidx.compose.ui.semantics.SemanticsPropertyReceiver: the receiver of a
 * semantics block is the renderer's j4.w_2 (a sets a property), which is to implement this interface; set stores the
 * property under its j4 key (a SemanticsKey as its j4.v_2, a LabeledAction as its j4.a_2).
 */
public interface SemanticsReceiver {
    /** Sets a property (j4.w_2.a). */
    void a(Object key, Object value);

    /** set(key, value). */
    default void set(Object key, Object value) {
        a(key instanceof SemanticsKey ? ((SemanticsKey) key).a : key,
                value instanceof LabeledAction ? ((LabeledAction) value).a : value);
    }
}
