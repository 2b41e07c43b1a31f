package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Stand-in under an invented name for DefaultEmojiCompatConfig's provider lookup: finds a system-installed content
 * provider for the "androidx.content.action.LOAD_EMOJI_FONT" action. No emoji font provider is installed on the
 * devices this app runs on here, so findProvider answers null, and the caller reports that none is available.
 */
public final class FontProviders {
    public static final String INTENT_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    private FontProviders() {
    }

    /** The first system provider that answers the emoji-font action, or null. */
    public static ProviderInfo findSystemProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent(INTENT_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo providerInfo = info.providerInfo;
            if (providerInfo != null && providerInfo.applicationInfo != null
                    && (providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return providerInfo;
            }
        }
        return null;
    }

    /** The font loader for the system emoji provider; null when there is none (a font request needs the provider's certificates, which this device has no provider for). */
    public static app.fonts.LoaderResult findProvider(Context context) {
        ProviderInfo provider = findSystemProvider(context);
        if (provider == null) {
            return null;
        }
        // When a system provider is found, this throws, while DefaultEmojiCompatConfig builds a
        // font request from the provider's authority, package and signing certificates.
        throw new IllegalStateException("EmojiCompat font provider " + provider.authority + " found, but downloadable fonts are not supported here");
    }
}
