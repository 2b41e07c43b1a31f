package f4;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in under an R8 name for the API 29 part of androidx.compose.ui's ViewCompatShims: c is the view's content capture session (or null). */
public final class a_2 {
    private a_2() {
    }

    public static ContentCaptureSession c(View view) {
        return view.getContentCaptureSession();
    }
}
