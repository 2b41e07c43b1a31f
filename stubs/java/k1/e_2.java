package k1;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in under an R8 name for androidx.compose.foundation.layout.Arrangement.Horizontal. */
public interface e_2 extends Arrangement.Horizontal {
}
