package failures;

/** Stand-in under an invented name for kotlin.NoWhenBranchMatchedException: a `when` over a sealed type met no branch. */
public final class NoMatchingBranch extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranch() {
        super();
    }
}
