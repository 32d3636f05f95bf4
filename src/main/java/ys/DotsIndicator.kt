package ys

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R

/**
 * A row of [totalDots] round page dots, the one at [selectedIndex] larger ([selectedSize] dp) and in the primary
 * colour, the others [dotSize] dp and grey, [spacing] apart.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    selectedSize: Int = 7,
    dotSize: Int = 6,
    spacing: Dp = 4.dp,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        repeat(totalDots) { index ->
            val selected = index == selectedIndex
            Box(
                Modifier
                    .size((if (selected) selectedSize else dotSize).dp)
                    .background(colorResource(if (selected) R.color.primary else R.color.lightGray), CircleShape)
            )
        }
    }
}
