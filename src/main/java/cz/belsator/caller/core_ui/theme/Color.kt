/*
 * Theme colours named by their hex values, each with full alpha, so fully opaque.
 */
package cz.belsator.caller.core_ui.theme

import androidx.compose.ui.graphics.Color

val green449D44 = Color(0xFF449D44)
val redC62828 = Color(0xFFC62828)
