/*
 * Builds the exit transition for the dial destination, a vertical slide driven by the tween passed
 * in.
 */
package cz.belsator.caller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

/** Vertical slide-out transition using the given tween. */
internal class SlideOutTransitionDial(
  private val tweenSpec: TweenSpec<IntOffset>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
  /**
   * IntIdentityDialOut returns the full height as the target offset, so content moves down by one
   * full height and leaves the view; the scope is not read.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
    slideOutVertically(tweenSpec, IntIdentityDialOut)
}
