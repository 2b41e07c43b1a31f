package app.compose.unit;

/** Stand-in under an invented name for androidx.compose.ui.unit.Density as the fling calculator takes it: getDensity. */
public interface Config {
    float getDensity();
}
