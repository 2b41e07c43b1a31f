package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.BoxScope: the scope of a Box's children (k1.r_2.b is one). */
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier

    fun Modifier.matchParentSize(): Modifier
}
