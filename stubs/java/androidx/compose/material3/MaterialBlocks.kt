@file:JvmName("MaterialBlocks")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNodeView
import androidx.compose.ui.node.ModifierElement

/*
 * Composite material3 pieces built from the renderer's nodes (MaterialViews): text fields with their label,
 * alert dialogs and dropdown menus. Java names call them as `MaterialBlocks.X(..., composer, 0)`.
 */

/** A dark surface colour for dialogs and menus (packed Color of 0xFF2B2930). */
const val SURFACE_COLOR: Long = 0xFF2B2930L shl 32

/** The app's accent (0xFF159BFF) for text buttons. */
const val ACCENT_COLOR: Long = 0xFF159BFFL shl 32

/**
 * TextField/OutlinedTextField: a column of the label (a content lambda, or the placeholder while the value is
 * empty), the EditText, and the supporting content. Colours are packed (unspecified = defaults).
 */
@Composable
fun TextFieldBlock(
    value: String?,
    onValueChange: Function1<Any?, *>?,
    modifier: Any?,
    enabled: Boolean,
    singleLine: Boolean,
    label: Any?,
    placeholder: Any?,
    supporting: Any?,
    containerColor: Long,
    textColor: Long,
    password: Boolean,
) {
    val composer = currentComposer
    ContainerNode(modifier, LayoutNodeView.COLUMN, 4f, 0x10L, 0f, 0f, 0f, null, true, 0x10L, @Composable {
        val saved = contentColor
        contentColor = (contentColor and 0x00ffffff) or (0xAA shl 24)
        if (label != null) {
            invokeContent(label, null, composer)
        } else if (placeholder != null && value.isNullOrEmpty()) {
            invokeContent(placeholder, null, composer)
        }
        contentColor = saved
        TextFieldNode(value, onValueChange, ModifierElement.Fill(true, false, 1f), enabled, null, singleLine,
            containerColor, textColor, password)
        if (supporting != null) invokeContent(supporting, null, composer)
    })
}

/**
 * AlertDialog: shown in the content as a surface holding the title, the text and a row of the dismiss and
 * confirm buttons (each a content lambda, null = none). onDismiss is kept for a back press by the caller.
 */
@Composable
fun AlertDialogBlock(
    onDismiss: Function0<*>?,
    confirmButton: Any?,
    modifier: Any?,
    dismissButton: Any?,
    title: Any?,
    text: Any?,
    containerColor: Long,
) {
    val composer = currentComposer
    val background = if (isUnspecifiedColor(containerColor)) SURFACE_COLOR else containerColor
    ContainerNode(modifier, LayoutNodeView.COLUMN, 16f, background, 28f, 24f, 24f, null, true, 0x10L, @Composable {
        if (title != null) invokeContent(title, null, composer)
        if (text != null) invokeContent(text, null, composer)
        ContainerNode(ModifierElement.Fill(true, false, 1f), LayoutNodeView.ROW, 8f, 0x10L, 0f, 0f, 0f, null, true,
            0x10L, @Composable {
                if (dismissButton != null) invokeContent(dismissButton, null, composer)
                if (confirmButton != null) invokeContent(confirmButton, null, composer)
            })
    })
}

/** DropdownMenu: while expanded, a column surface of the items (a ColumnScope content lambda, given k1.x_2.a). */
@Composable
fun DropdownMenuBlock(expanded: Boolean, onDismiss: Function0<*>?, modifier: Any?, containerColor: Long, content: Any?) {
    if (expanded) {
        val background = if (isUnspecifiedColor(containerColor)) SURFACE_COLOR else containerColor
        val composer = currentComposer
        ContainerNode(modifier, LayoutNodeView.COLUMN, 0f, background, 4f, 0f, 8f, null, true, 0x10L,
            @Composable { invokeContent(content, k1.x_2.a, composer) })
    }
}

/** DropdownMenuItem: a clickable row holding the text content, at least 48 dp high. */
@Composable
fun DropdownMenuItemBlock(text: Any?, onClick: Function0<*>?, modifier: Any?, enabled: Boolean, leading: Any?, trailing: Any?) {
    val composer = currentComposer
    ContainerNode(modifier ?: ModifierElement.Size(Float.NaN, 48f, Float.NaN, Float.NaN, true), LayoutNodeView.ROW, 12f,
        0x10L, 0f, 12f, 12f, onClick, enabled, 0x10L, @Composable {
            if (leading != null) invokeContent(leading, null, composer)
            invokeContent(text, null, composer)
            if (trailing != null) invokeContent(trailing, null, composer)
        })
}

/** The colour scheme of MaterialTheme (LocalColorScheme; i2.a0_2.a is its R8 name). */
@JvmField
val LocalColorScheme: androidx.compose.runtime.ProvidableCompositionLocal<i2.z_2> =
    androidx.compose.runtime.staticCompositionLocalOf { i2.z_2() }

/** MaterialTheme(colorScheme, shapes, typography, content): provides the colour scheme (when given) to the content. */
@Composable
fun MaterialThemeBlock(colorScheme: Any?, content: Any?) {
    val composer = currentComposer
    if (colorScheme is i2.z_2) {
        androidx.compose.runtime.CompositionLocalProvider(LocalColorScheme provides colorScheme) {
            invokeContent(content, null, composer)
        }
    } else {
        invokeContent(content, null, composer)
    }
}
