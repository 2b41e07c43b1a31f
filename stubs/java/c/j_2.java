package c;

import androidx.activity.OnBackPressedCallback;

/** Stand-in under an R8 name for androidx.activity.compose.BackHandler's callback: c is the latest onBack, run on back. */
public final class j_2 extends OnBackPressedCallback {
    public r8.a_2 c;

    public j_2(boolean enabled, r8.a_2 onBack) {
        super(enabled);
        this.c = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        this.c.a();
    }
}
