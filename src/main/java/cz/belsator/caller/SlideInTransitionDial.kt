/*
 * Builds the enter transition for the dial destination, a vertical slide driven by the tween
 * passed in.
 */
package cz.belsator.caller

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

/** Vertical slide-in transition using the given tween. */
internal class SlideInTransitionDial(
  private val tweenSpec: TweenSpec<IntOffset>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  /**
   * IntIdentityDialIn returns the full height as the starting offset, so content starts one full
   * height below its place and moves up; the scope is not read.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
    slideInVertically(tweenSpec, IntIdentityDialIn)
}
