package app.gestures;

/** Stand-in under an invented name for a float holder of androidx.compose.foundation.gestures: value, and pendingDelta (a delta not yet delivered). */
public final class FloatHolder {
    public float value;
    public float pendingDelta;
}
