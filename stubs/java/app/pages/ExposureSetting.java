package app.pages;

/**
 * Stand-in under an invented name for androidx.compose.foundation.pager.PagerState as a pager composable's
 * parameter type: the renderer's pager state (p1.c0_2).
 */
public abstract class ExposureSetting extends p1.c0_2 {
    protected ExposureSetting(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
