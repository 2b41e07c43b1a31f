/*
 * Supplies the body of an animated-visibility block: c casts its three arguments to a visibility
 * scope, a composer and an Integer. When a focused item is present, it builds a
 * FocusedCalibrationContent from all eleven captured values and passes it, with the composer, to
 * o2.l_2.b. The constructor only stores these values, so the focused content receives the caller's
 * gallery state, callbacks, coroutine scope and both state holders unchanged.
 */
package app.camera.ui2;

import java.util.List;

public final class AnimatedCalibrationContent implements r8.f_2 {
    public final n7.g_2 $focusedItem;
    public final n7.a0_2 $galleryState;
    public final r8.a_2 $onDismiss;
    public final List $items;
    public final p1.c_2 $colors;
    public final n7.z_2 $config;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final r8.c_2 $onStart;
    public final r8.c_2 $onEnd;
    public final l2.x0_2 $progressState;
    public final l2.x0_2 $visibleState$delegate;

    public AnimatedCalibrationContent(n7.g_2 focusedItem, n7.a0_2 galleryState, r8.a_2 onDismiss, List items, p1.c_2 colors, n7.z_2 config, kotlinx.coroutines.CoroutineScope scope, r8.c_2 onStart, r8.c_2 onEnd,
            l2.x0_2 progressState, l2.x0_2 visibleState) {
        this.$focusedItem = focusedItem;
        this.$galleryState = galleryState;
        this.$onDismiss = onDismiss;
        this.$items = items;
        this.$colors = colors;
        this.$config = config;
        this.$scope = scope;
        this.$onStart = onStart;
        this.$onEnd = onEnd;
        this.$progressState = progressState;
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b1.o_2 visibilityScope = (b1.o_2) obj;
        l2.f0_2 composer = (l2.f0_2) obj2;
        ((Integer) obj3).getClass();
        s8.j_2.g(visibilityScope, "$this$AnimatedVisibility");
        n7.g_2 focusedItem = this.$focusedItem;
        // With a null focused item nothing is emitted and only the unit value is returned.
        if (focusedItem != null) {
            o2.l_2.b(v2.j_2.d(969245693, new FocusedCalibrationContent(focusedItem, this.$galleryState, this.$onDismiss, this.$items, this.$colors, this.$config,
                    this.$scope, this.$onStart, this.$onEnd, this.$progressState, this.$visibleState$delegate), composer), composer, 6);
        }
        return e8.n_2.a;
    }
}
