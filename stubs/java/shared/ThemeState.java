package shared;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in under an invented name for the app theme's state holder: dynamicColor (Material You colours) as a state. */
public final class ThemeState {
    public final MutableState<Boolean> dynamicColor;

    public ThemeState(boolean dynamicColor) {
        this.dynamicColor = SnapshotStateKt.mutableStateOf(dynamicColor, SnapshotStateKt.structuralEqualityPolicy());
    }
}
