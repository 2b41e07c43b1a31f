/*
 * Wraps a platform locale-list holder. equals compares the wrapped holders, while hashCode and
 * toString read the underlying LocaleList directly.
 */
package locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    static {
        new LocaleList(new Locale[0]);
    }

    public final LocaleListPlatform impl;

    public LocaleListCompat(LocaleListPlatform impl) {
        this.impl = impl;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-wrapper argument fails the instanceof check and yields false before any
        // delegation.
        return other instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat) other).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.list.toString();
    }
}
