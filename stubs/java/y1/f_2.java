package y1;

import android.view.ActionMode;

/** Stand-in under an R8 name for the text toolbar host of androidx.compose.foundation.text: e its manager, h the shown ActionMode. */
public class f_2 {
    public final z2.r_2 e;
    public ActionMode h;

    public f_2(z2.r_2 manager) {
        this.e = manager;
    }
}
