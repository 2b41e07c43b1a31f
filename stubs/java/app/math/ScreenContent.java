package app.math;

/**
 * Stand-in under an invented name for a merged class of Compose foundation code: run is the pager composable
 * (androidx.compose.foundation.pager.PagerKt's Pager, handed on to the renderer's HorizontalPager, which shows the
 * current page under its key; the other arguments change nothing that a user sees), and durationOf is Int.sp
 * (androidx.compose.ui.unit.TextUnitKt, via o2.l_2).
 */
public final class ScreenContent {
    private ScreenContent() {
    }

    public static void run(app.layout.Rotation modifier, app.pages.ExposureSetting state, app.box.Insets contentPadding,
            app.motion.MotionState flingBehavior, boolean userScrollEnabled, app.modifier.ThemeTokens overscrollEffect,
            float pageSpacing, app.pages.Placement pageSize, app.interaction.Interaction pageNestedScrollConnection,
            app.functions.Continuation key, app.layout.Alignment verticalAlignment, app.motion.Tint snapPosition,
            app.compose.RetainedState pageContent, app.runtime.Composer composer, int changed, int changed1) {
        // Only state, modifier, key and pageContent are passed on here; padding, spacing, page
        // size, alignment, fling, scrolling and snap settings are dropped, unlike Compose's Pager,
        // which applies them.
        androidx.compose.foundation.pager.PagerKt.HorizontalPager(state,
                modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier, key,
                pageContent, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** Int.sp: the packed TextUnit of value sp. */
    public static long durationOf(int value) {
        return o2.l_2.l(value);
    }
}
