package p1;

/** Stand-in under an R8 name for androidx.compose.foundation.pager.PagerStateKt: a DefaultPositionThreshold (56 dp). */
public final class f0_2 {
    public static final float a = 56.0F;

    private f0_2() {
    }
}
