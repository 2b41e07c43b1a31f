package b3;

import androidx.compose.ui.Alignment;

/** Stand-in under an R8 name for androidx.compose.ui.Alignment (two-dimensional); see b3.i_2. */
public interface d_2 extends Alignment {
}
