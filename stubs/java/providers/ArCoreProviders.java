package providers;

/** Stand-in under an invented name for the ARCore camera provider (SDK 34 and later). */
public final class ArCoreProviders implements CameraProvider {
    public static final ArCoreProviders INSTANCE = new ArCoreProviders();

    private ArCoreProviders() {
    }

    @Override
    public String name() {
        return "arcore";
    }
}
