package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.Shapes (only passed along to q0_2.b). */
public final class f2 {
}
