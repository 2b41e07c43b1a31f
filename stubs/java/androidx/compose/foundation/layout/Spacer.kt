package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.Spacer: an empty node that takes the modifier's size. */
@Composable
fun Spacer(modifier: Modifier) {
    LayoutNode(k1.n_2.d(Alignment.TopStart, false), modifier) {}
}
