package g5;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

/** Stand-in under an R8 name for androidx.core's API-28 helpers: e is PackageInfoCompat.getLongVersionCode, a is Handler.createAsync. */
public final class a_2 {
    private a_2() {
    }

    public static long e(PackageInfo info) {
        // There is no SDK check here, while PackageInfoCompat falls back to versionCode below API
        // 28.
        return info.getLongVersionCode();
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
