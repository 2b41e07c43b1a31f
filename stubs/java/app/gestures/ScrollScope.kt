package app.gestures

/** Stand-in under an invented name for androidx.compose.foundation.gestures.ScrollScope: the R8-named g1.d2_2 (a is scrollBy). */
typealias ScrollScope = g1.d2_2
