@file:JvmName("ScrollExtensionsKt")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState

/** Stand-in for androidx.compose.foundation.gestures.animateScrollBy: the scroll settles at once; returns the pixels moved. */
suspend fun ScrollState.animateScrollBy(value: Float, animationSpec: AnimationSpec<*> = spring<Float>()): Float = scrollBy(value)

/** Stand-in for androidx.compose.foundation.gestures.scrollBy on a ScrollState. */
suspend fun ScrollState.animateScrollTo(value: Int, animationSpec: AnimationSpec<*> = spring<Float>()): Float = scrollTo(value)
