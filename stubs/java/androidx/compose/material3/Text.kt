@file:JvmName("TextKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Stand-in for androidx.compose.material3.Text (the parameters the Kotlin files pass): a TextView through the
 * shared renderer (MaterialViews.TextNode), as the Java names (i2.r3_2.b ...) do.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) {
    TextNode(text, modifier, color.value.toLong(), fontSize.packedValue, fontWeight?.weight ?: 0, false, 0,
        lineHeight.packedValue, maxLines)
}
