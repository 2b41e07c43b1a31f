package androidx.compose.ui.input.nestedscroll

/**
 * Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollSource: where a scroll delta comes from (UserInput,
 * a drag, or SideEffect, e.g. a fling); Drag and Fling are the older names of the two.
 */
@JvmInline
value class NestedScrollSource(val value: Int) {
    override fun toString(): String = when (value) {
        1 -> "UserInput"
        2 -> "SideEffect"
        else -> "Invalid"
    }

    companion object {
        val UserInput: NestedScrollSource = NestedScrollSource(1)
        val SideEffect: NestedScrollSource = NestedScrollSource(2)
        val Drag: NestedScrollSource = UserInput
        val Fling: NestedScrollSource = SideEffect
    }
}
