package selectors;

/** Stand-in under an invented name for the key selector of kotlin.sequences.distinct (kind 0: each element is its own key). */
public final class IdentityKeySelector implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public IdentityKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element;
    }
}
