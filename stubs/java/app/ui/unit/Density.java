package app.ui.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.Density (the Kotlin stand-in's interface). */
public interface Density extends androidx.compose.ui.unit.Density {
}
