package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.indicator.IndicatorDot

/**
 * One dot per page, centred in a row; the current page uses selectedDot, the others dot. spacing
 * is added between the dots on top of their own 4dp margin.
 */
@Composable
fun PageIndicator(
    modifier: Modifier,
    pageCount: Int,
    currentPage: Int,
    dot: IndicatorDot,
    selectedDot: IndicatorDot,
    spacing: Dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(pageCount) { page ->
            val style = if (page == currentPage) selectedDot else dot
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(style.width, style.height)
                    .clip(CircleShape)
                    .background(style.color)
            )
        }
    }
}
