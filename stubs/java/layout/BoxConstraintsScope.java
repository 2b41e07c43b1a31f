package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxWithConstraintsScope (k1.t_2): max size in dp. */
public interface BoxConstraintsScope {
    float maxWidth();

    float maxHeight();
}
