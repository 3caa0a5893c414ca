/*
 * Animates the vertical offset back to zero over 300 ms, suspending until the animation finishes
 * or is cancelled.
 */
package cz.belsator.caller.feature_call.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateOffsetYToZero(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 300)
    )
}
