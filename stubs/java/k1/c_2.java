package k1;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.Arrangement.Vertical. */
public interface c_2 extends Arrangement.Vertical {
}
