/*
 * Builds a draw-behind modifier that paints a coloured, blurred glow around the content's bounds.
 */
package cz.belsator.caller.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a blurred shadow of the given colour behind the content.
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    shadowRadius: Dp = 20.dp,
) = drawBehind {
    drawIntoCanvas {
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            // The rectangle's own fill is made fully transparent, so only the shadow layer shows.
            this.color = color.copy(alpha = 0f).toArgb()
            // Zero offsets centre the blur on the bounds, and the radius is converted from dp to
            // pixels with the draw scope's density, e.g. 20.dp at density 2 gives 40 px.
            setShadowLayer(shadowRadius.toPx(), 0f, 0f, color.copy(alpha = alpha).toArgb())
        }
        // The rectangle covers exactly the layout size; the blur spreads past it.
        it.drawRect(0f, 0f, size.width, size.height, paint)
    }
}
