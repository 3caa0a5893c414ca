/*
 * Builds an exit transition that slides content vertically, driven by the tween passed in.
 */
package cz.belsator.caller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

/** Vertical slide-out transition using the given tween. */
internal class SlideOutTransition(
  private val tweenSpec: TweenSpec<IntOffset>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
  /**
   * IntIdentityOut returns the full height as the target offset, so content ends one full height
   * below where it started; the scope is not read.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
    slideOutVertically(tweenSpec, IntIdentityOut)
}
