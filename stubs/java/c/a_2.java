package c;

/** Stand-in under an R8 name for androidx.activity.compose.ActivityResultLauncherHolder: a is the registered launcher. */
public final class a_2 {
    public f.g_2 a;

    /** launch(input); throws until the launcher is registered. */
    public final void b(Object input) {
        f.g_2 launcher = this.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.a(input);
    }

    /** unregister(). */
    public final void c() {
        f.g_2 launcher = this.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.b();
    }
}
