package providers;

/** Stand-in under an invented name for the legacy camera provider (before SDK 34); see providers.ArCoreProviders. */
public final class LegacyProviders implements CameraProvider {
    public static final LegacyProviders INSTANCE = new LegacyProviders();

    private LegacyProviders() {
    }

    @Override
    public String name() {
        return "legacy";
    }
}
