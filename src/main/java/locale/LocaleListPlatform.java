/*
 * Holds an android.os.LocaleList and delegates equals, hashCode and toString to it.
 */
package locale;

import android.os.LocaleList;

public final class LocaleListPlatform {
    public final LocaleList list;

    public LocaleListPlatform(LocaleList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        // It is reached from LocaleListCompat.equals only after that method has checked the
        // argument's type.
        return this.list.equals(((LocaleListPlatform) other).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
