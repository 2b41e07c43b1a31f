package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.Typography (only passed along). */
public final class v3_2 {
}
