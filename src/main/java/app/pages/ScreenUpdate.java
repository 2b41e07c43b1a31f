/*
 * Freezes one call of app.math.QuaternionUtil.ScreenContent: the constructor records its thirteen
 * arguments and the caller's changed bits, and f later repeats that call on the composer it is
 * handed. Nothing is computed in between, so the replay sees exactly the objects and values
 * captured here.
 */
package app.pages;

/**
 * Restart block of the pager composable app.math.QuaternionUtil.ScreenContent:
 * recomposes it with the same arguments and the caller's changed flags (marked as forced).
 */
public final class ScreenUpdate implements r8.e_2 {
    public final ExposureSetting state;
    public final app.layout.Rotation modifier;
    public final app.box.Insets contentPadding;
    public final Placement pageSize;
    public final float pageSpacing;
    public final app.layout.Alignment verticalAlignment;
    public final app.motion.MotionState flingBehavior;
    public final boolean userScrollEnabled;
    public final app.functions.Continuation key;
    public final app.interaction.Interaction pageNestedScrollConnection;
    public final app.motion.Tint snapPosition;
    public final app.modifier.ThemeTokens overscrollEffect;
    public final app.compose.RetainedState pageContent;
    public final int changed;

    /**
     * Stores every argument as given, without copying, so the replay passes ScreenContent the very
     * same references.
     */
    public ScreenUpdate(ExposureSetting state, app.layout.Rotation modifier, app.box.Insets contentPadding, Placement pageSize,
            float pageSpacing, app.layout.Alignment verticalAlignment, app.motion.MotionState flingBehavior,
            boolean userScrollEnabled, app.functions.Continuation key, app.interaction.Interaction pageNestedScrollConnection,
            app.motion.Tint snapPosition, app.modifier.ThemeTokens overscrollEffect, app.compose.RetainedState pageContent,
            int changed) {
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.key = key;
        this.pageNestedScrollConnection = pageNestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.pageContent = pageContent;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        // Only the composer comes from f's arguments. The stored changed value gets its lowest bit
        // set before runtime.RuntimeUtils.changedFlags converts it, so a stored 4 is passed on as
        // 5 and a stored 5 stays 5.
        app.math.QuaternionUtil.ScreenContent(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment,
                flingBehavior, userScrollEnabled, key, pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent,
                (app.runtime.Composer) composer, runtime.RuntimeUtils.changedFlags(changed | 1));
        return e8.n_2.a;
    }
}
