/*
 * Looks up this app's own PackageInfo with no extra flags through the PackageInfoFlags overload,
 * throwing NameNotFoundException if the lookup fails.
 */
package app.hub;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    public static PackageInfo getPackageInfo(PackageManager manager, Context context)
            throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(
                context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
