package actionmode;

import android.view.ActionMode;
import android.view.View;

/** Stand-in under an invented name for Compose's AndroidTextToolbar: the view that starts the floating action mode, and the mode shown. */
public class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
