package app.pointer

/** Stand-in under an invented name for androidx.compose.ui.input.pointer.PointerInputScope: the R8-named v3.x_2. */
typealias PointerScope = v3.x_2
