package layouts;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxKt: measurePolicy is maybeCachedBoxMeasurePolicy. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static layout.BoxPolicies.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Always builds a new policy, whereas Compose reuses cached ones.
        return new layout.BoxPolicies.Policy(alignment, propagateMinConstraints);
    }
}
