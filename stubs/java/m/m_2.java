package m;

import android.graphics.PorterDuff;

/** Stand-in under an R8 name for androidx.appcompat.widget.AppCompatDrawableManager: b is DEFAULT_MODE (SRC_IN). */
public final class m_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private m_2() {
    }
}
