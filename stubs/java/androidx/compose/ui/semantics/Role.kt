package androidx.compose.ui.semantics

/**
 * Stand-in for androidx.compose.ui.semantics.Role: the kind of control a clickable element is (value 0 Button,
 * 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), as semantics.Role numbers them.
 */
@JvmInline
value class Role private constructor(val value: Int) {
    override fun toString(): String = semantics.Role(value).toString()

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}
