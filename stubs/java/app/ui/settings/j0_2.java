package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.ButtonColors (the renderer uses its own colours). */
public final class j0_2 {
}
