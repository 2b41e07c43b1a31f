package q3;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Stand-in under an R8 name for androidx.compose.ui.platform.PlatformHapticFeedback: a performHapticFeedback on the view (0 long press). */
public class c_2 implements a_2 {
    public final View a;

    public c_2(View view) {
        this.a = view;
    }

    @Override
    public void a(int type) {
        // Every type but 0 gives CLOCK_TICK here, whereas Compose maps each HapticFeedbackType to
        // its own constant, such as TEXT_HANDLE_MOVE.
        a.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.CLOCK_TICK);
    }
}
