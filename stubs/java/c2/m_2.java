package c2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Stand-in under an R8 name for androidx.compose.ui.contentcapture's ContentCaptureSessionCompat: a the platform session,
 * b the view it belongs to; a() the view's input method manager (the name also stands for the InputMethodManagerImpl
 * of a view in the decompiled code).
 */
public final class m_2 {
    public final ContentCaptureSession a;
    public final View b;

    public m_2(ContentCaptureSession session, View view) {
        this.a = session;
        this.b = view;
    }

    public android.view.inputmethod.InputMethodManager a() {
        return (android.view.inputmethod.InputMethodManager) b.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
