package q;

import android.net.Uri;

/** Stand-in under an R8 name for androidx.browser.auth.AuthResult: the Auth Tab's result code (b) and result URI (a, null when none). */
public final class a_2 {
    public final Uri a;
    public final int b;

    public a_2(int resultCode, Uri resultUri) {
        this.b = resultCode;
        this.a = resultUri;
    }

    public final int getResultCode() {
        return b;
    }

    public final Uri getResultUri() {
        return a;
    }

    @Override
    public String toString() {
        return "AuthResult{resultCode=" + b + ", resultUri=" + a + '}';
    }
}
