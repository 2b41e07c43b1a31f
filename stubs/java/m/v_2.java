package m;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.ScaleDrawable;

/** Stand-in under an R8 name for androidx.appcompat.widget.DrawableUtils: a is canSafelyMutateDrawable. */
public final class v_2 {
    private v_2() {
    }

    public static boolean a(Drawable drawable) {
        if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState state = drawable.getConstantState();
            if (state instanceof DrawableContainer.DrawableContainerState) {
                for (Drawable child : ((DrawableContainer.DrawableContainerState) state).getChildren()) {
                    if (child != null && !a(child)) {
                        return false;
                    }
                }
            }
        } else if (drawable instanceof DrawableWrapper) {
            // This stub unwraps the platform DrawableWrapper, whereas DrawableUtils unwraps core's
            // WrappedDrawable and appcompat's DrawableWrapperCompat.
            Drawable inner = ((DrawableWrapper) drawable).getDrawable();
            return inner == null || a(inner);
        } else if (drawable instanceof ScaleDrawable) {
            Drawable inner = ((ScaleDrawable) drawable).getDrawable();
            return inner == null || a(inner);
        }
        return true;
    }
}
