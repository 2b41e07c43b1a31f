/*
 * Composable that hands its content, together with the value of i2.z_2, to MaterialThemeBlock, so
 * everything inside is drawn within that block.
 */
@file:JvmName("ComposeHost")

package app.theme

import androidx.compose.material3.MaterialThemeBlock
import androidx.compose.runtime.Composable

/**
 * The theme host around MainActivity's content (ComposeContentLambda kind 0 wraps kind 1 in it): MaterialTheme with
 * the app's colour scheme over the screens.
 */
@Composable
fun show(content: @Composable () -> Unit) {
    MaterialThemeBlock(i2.z_2(), content)
}
