package app.indicator

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Size and colour of one dot of a PageIndicator.
 */
data class IndicatorDot(
    val width: Dp,
    val height: Dp,
    val color: Color,
)
