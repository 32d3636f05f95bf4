/*
 * Lays out a three-slot multi-content layout in which each item of the first slot gets an equal
 * share of the width and all get the height of the tallest one. It first stores one position, slot
 * width and image size per first-slot item in barsState.positions. It then measures all three
 * slots and passes the placeables, with the slot width and height, to AttributeEnums as the
 * placement block.
 */
package app.ui4

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.max

internal class BarMeasurePolicy(private val barsState: BarsState) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        // The slots are read by index, so the layout must supply at least three content groups in
        // this order.
        val barLabelsIndicators = measurables[0]
        val barLabels = measurables[1]
        val barIndicators = measurables[2]
        val layoutWidth = constraints.maxWidth
        val labelsCount = barLabelsIndicators.size
        // Integer division drops the remainder: 301 px over 3 items gives 100 px each. With no
        // items the width is 0, so there is no division by zero.
        val labelsWidth = if (labelsCount > 0) layoutWidth / labelsCount else 0
        // The row height is the largest min intrinsic height at the slot width, or 0 when the
        // first slot is empty.
        val labelsYPos = barLabelsIndicators.fold(0) { acc, measurable ->
            max(measurable.minIntrinsicHeight(labelsWidth), acc)
        }
        barsState.positions.value =
            List(labelsCount) { index ->
                val measurable = barLabelsIndicators[index]
                val explicitSpace = measurable.maxIntrinsicWidth(labelsYPos)
                // A slot of 100 px holding an item whose max intrinsic width is 60 px gives a bar
                // space of 60 px.
                val barSpace = labelsWidth.coerceAtMost(explicitSpace)
                // ItemSpacing is taken off both sides before the 24 dp floor below applies.
                val imageWidth = barSpace.toDp() - (ItemSpacing * 2)
                // The image is never narrower than 24 dp
                val imageSize = maxOf(imageWidth, 24.dp)
                // The x offset uses the full slot width rather than barSpace. Index 2 with 100 px
                // slots starts at 200 px, converted to dp.
                WinnerCardStyle(labelsWidth.toDp() * index, labelsWidth.toDp(), imageSize)
            }
        // First-slot items are forced to exactly slot width by row height. The second slot keeps
        // the parent constraints but with min height relaxed to 0. The third slot has a fixed
        // width and is capped at the row height.
        return layout(
            layoutWidth,
            labelsYPos,
            placementBlock = AttributeEnums(
                barLabelsIndicators.map { labelMeasurable ->
                    labelMeasurable.measure(Constraints(
                        maxWidth = labelsWidth,
                        maxHeight = labelsYPos,
                        minWidth = labelsWidth,
                        minHeight = labelsYPos,
                    ))
                },
                barLabels.map { barLabelMeasurable ->
                    barLabelMeasurable.measure(constraints.copy(minHeight = 0))
                },
                barIndicators
                    .map { barMeasurable ->
                        barMeasurable.measure(Constraints(
                            maxWidth = labelsWidth,
                            minWidth = labelsWidth,
                            maxHeight = labelsYPos,
                        ))
                    },
                labelsWidth,
                labelsYPos,
            ),
        )
    }
}
