/*
 * Matcher that tests whether a span of text equals its stored URL; kind matters only to toString.
 * d returns the object itself for every kind.
 */
package app.update;

import android.text.TextUtils;
import z5.n_2;
import z5.t_2;

public final class LicenseUrlFilter extends HubConfig implements n_2 {
    public final int kind;
    public final String url;

    public LicenseUrlFilter(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }


    /**
     * The default instance uses kind 0 and a fixed service address.
     */
    public LicenseUrlFilter() {
        this.kind = 0;
        this.url = "https://service.example";
    }

    @Override
    public Object d() {
        switch (this.kind) {
            default:
                return this;
        }
    }

    @Override
    public boolean i(CharSequence source, int start, int end, t_2 out) {
        switch (this.kind) {
            default:
                // Only the characters from start inclusive to end exclusive are compared. A match
                // updates out.c and returns false; any other span returns true and leaves out
                // untouched.
                if (TextUtils.equals(source.subSequence(start, end), this.url)) {
                    // keep the low two bits and set bit 2
                    out.c = out.c & 3 | 4;
                    return false;
                }
                return true;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 1 prints the URL in angle brackets; every other kind falls back to the
            // superclass text.
            case 1:
                StringBuilder sb = new StringBuilder("<");
                sb.append(this.url);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
