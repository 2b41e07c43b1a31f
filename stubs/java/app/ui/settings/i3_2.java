package app.ui.settings;

/** Stand-in under the renamed-package R8 name of a material3 text-field style holder (only passed along). */
public final class i3_2 {
}
