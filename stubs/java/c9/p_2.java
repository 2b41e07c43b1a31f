package c9;

/**
 * Stand-in under an R8 name for the exception that Kotlin throws after a call that never returns
 * (kotlin.KotlinNothingValueException / NoWhenBranchMatchedException): an unreachable branch was reached.
 */
public final class p_2 extends RuntimeException {
    public p_2() {
        super();
    }
}
