/*
 * Moves an animatable vertical offset by a drag delta, clamped to at most zero.
 */
package cz.belsator.caller.feature_call.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

suspend fun dragOffsetY(offsetY: Animatable<Float, AnimationVector1D>, dragAmount: Offset) {
    // E.g. a value of -40 plus a drag of +60 gives 20, which is snapped to 0.
    val newOffsetY = offsetY.value + dragAmount.y
    offsetY.snapTo(newOffsetY.coerceAtMost(0f)) // Offset never goes below the start position
}
