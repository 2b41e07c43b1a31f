package f4;

import android.view.View;

/** Stand-in under an R8 name for the API 30 part of androidx.compose.ui's ViewCompatShims: h marks the view important for content capture. */
public final class b_2 {
    private b_2() {
    }

    public static void h(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
