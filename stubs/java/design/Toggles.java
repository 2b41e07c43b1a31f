package design;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.material3.SwitchKt: toggle is Switch(checked,
 * onCheckedChange, modifier, enabled, colors), an android.widget.Switch whose track takes the colours of the
 * enabled or disabled state.
 */
public final class Toggles {
    private Toggles() {
    }

    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            ToggleColors colors, Composer composer, int changed) {
        long checkedTrack = 0x10L;
        long uncheckedTrack = 0x10L;
        if (colors != null) {
            checkedTrack = enabled ? colors.checkedTrack : colors.disabledCheckedTrack;
            uncheckedTrack = enabled ? colors.uncheckedTrack : colors.disabledUncheckedTrack;
        }
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function1<Object, ?> callback = (kotlin.jvm.functions.Function1<Object, ?>) onCheckedChange;
        // Only the track colours go on; thumb, border and icon colours are dropped, unlike Switch,
        // which draws them.
        MaterialViews.SwitchNode(checked, callback, modifier, enabled, checkedTrack, uncheckedTrack, composer, 0);
    }
}
