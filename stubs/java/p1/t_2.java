package p1;

/** Stand-in under an R8 name for androidx.compose.foundation.pager.PagerScope (the HorizontalPager content's receiver). */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
