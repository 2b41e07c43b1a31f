package view;

import android.os.ext.SdkExtensions;

/** Stand-in under an invented name for BuildCompat's extension-version reads: setFlag reads SdkExtensions.getExtensionVersion. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static int setFlag(int extension) {
        try {
            return SdkExtensions.getExtensionVersion(extension);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
