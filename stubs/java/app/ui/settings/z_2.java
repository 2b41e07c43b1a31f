package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.ColorScheme (as i2.z_2). */
public final class z_2 extends i2.z_2 {
    public z_2() {
        super();
    }
}
