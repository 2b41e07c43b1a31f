package app.box;

/** Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2); the instances are app.ui.modifier.Modifier objects. */
public interface FillModifier extends b3.r_2 {
}
