@file:JvmName("ColorsKt")

package app.theme

import androidx.compose.ui.graphics.Color

/** Colour of the "VelveVex is up to date" sentence on the update screen: the app's success green (AppColors.success). */
val UpToDateColor: Color = Color(AppColors.success.toULong())
