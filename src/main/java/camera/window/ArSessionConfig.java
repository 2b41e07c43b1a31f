/*
 * Picks the camera provider by platform level: ArCoreProviders from SDK 34 on and LegacyProviders
 * below. It then passes the powers of two from 1 to 128 to CoroutineUtils.checkAll.
 */
package camera.window;

import android.os.Build;

import coroutines.CoroutineUtils;

import providers.ArCoreProviders;
import providers.CameraProvider;
import providers.LegacyProviders;

public final class ArSessionConfig implements WindowSessionConfig {
    public final CameraProvider provider;

    public ArSessionConfig() {
        CameraProvider arCoreProvider;
        arCoreProvider = Build.VERSION.SDK_INT >= 34 ? ArCoreProviders.INSTANCE : LegacyProviders.INSTANCE;
        this.provider = arCoreProvider;
        CoroutineUtils.checkAll(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
