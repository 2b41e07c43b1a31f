/*
 * DEFAULT is always 0. Loading the class also sets four flags on ViewCompatHelper, but only on API
 * level 30 and above.
 */
package locale;

import android.os.Build;

import view.ViewCompatHelper;

public abstract class LocaleCompatFlags {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewCompatHelper.setFlag(30);
            ViewCompatHelper.setFlag(31);
            ViewCompatHelper.setFlag(33);
            ViewCompatHelper.setFlag(1000000);
        }
    }
}
