@file:JvmName("AccessScreenLambdas")

package app.camera.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** Placeholder of the access screen's code field. */
@JvmField
val codeHint: @Composable () -> Unit = { Text("Access code", color = Color.White.copy(alpha = 0.45f), fontSize = 15.sp) }
