package v3;

/** Stand-in under an invented name for androidx.compose.ui.input.pointer.PointerInputScope: input.CoroutineHost. */
public interface CoroutineHost extends input.CoroutineHost {
}
