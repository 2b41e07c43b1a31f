package app.layout;

/** Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2); the instances are app.ui.modifier.Modifier objects. */
public interface FillSpec extends b3.r_2 {
}
