package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The pass pages' pill: filled with [background], edged [borderWidth] dp wide with a horizontal
 * gradient of [colors]; corners round by [cornerPercent] percent.
 */
fun Modifier.gradientBorder(colors: List<Color>, background: Color, borderWidth: Int, cornerPercent: Int): Modifier {
    val shape = RoundedCornerShape(cornerPercent)
    return border(borderWidth.dp, Brush.horizontalGradient(colors), shape).background(background, shape)
}
