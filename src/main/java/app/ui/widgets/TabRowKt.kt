/*
 * Draws a horizontally scrollable row of single-line text tabs with a sliding underline indicator.
 * TabRow uses SubcomposeLayout in two passes: it first measures each label on its own to find its
 * natural width. It then composes and measures the Tab composables at the resulting fixed widths
 * and places them side by side. An animated float follows selectedTabIndex, and the indicator's
 * width and center are interpolated between the two tabs around that value.
 */
package app.ui.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max

val TabSelectedColor = Color(0xFFFF8200)

val TabUnselectedColor = Color(0xFF696971)

val TabDividerColor = Color(0xFFE0E0E0)

@Composable
@JvmName("Tab")
fun Tab(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontFamily: FontFamily,
    onClick: () -> Unit
) {
    val color = if (selected) selectedColor else unselectedColor
    // Remembered so the same source survives recomposition; with indication set to null below, a
    // click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            maxLines = 1,
            style = TextStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
                lineHeight = lineHeight
            )
        )
    }
}

/**
 * Tabs are laid out left to right in list order, and a click reports the tapped tab's index
 * through onTabSelected.
 */
@Composable
@JvmName("TabRow")
fun TabRow(
    modifier: Modifier,
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    selectedColor: Color = TabSelectedColor,
    unselectedColor: Color = TabUnselectedColor,
    indicatorColor: Color = selectedColor,
    dividerColor: Color = TabDividerColor,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = 20.sp,
    fontFamily: FontFamily = FontFamily.Default
) {
    // Animates from the previous index to the new one over 250 ms, so a value such as 1.4 means
    // 40% of the way from tab 1 to tab 2.
    val indicatorOffset by animateFloatAsState(
        targetValue = selectedTabIndex.toFloat(),
        animationSpec = tween(durationMillis = 250),
        label = "tab_indicator_offset",
    )
    val scrollState = rememberScrollState()

    SubcomposeLayout(modifier = modifier.fillMaxWidth().horizontalScroll(scrollState)) { constraints ->
        val tabCount = tabs.size

        // An unbounded max width gives a share of 0, so each tab falls back to its label width
        // plus padding.
        val measuredWidth = if (constraints.maxWidth == Int.MAX_VALUE) 0 else constraints.maxWidth / tabCount
        // 16dp of horizontal padding on each side of the label.
        val measuredPadding = 16.dp.roundToPx() * 2

        // These labels use the same size, weight, family and line height as Tab's text, so the
        // widths read here match what Tab draws.
        val textMeasurables = tabs.mapIndexed { i, textStr ->
            subcompose("text_measure_$i") {
                Text(
                    text = textStr,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = fontSize,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamily,
                        lineHeight = lineHeight
                    )
                )
            }.first()
        }

        // The labels are measured with an unbounded max width, so a long label reports its full
        // single-line width.
        val textPlaceables = textMeasurables.map { it.measure(constraints.copy(minWidth = 0, maxWidth = Int.MAX_VALUE)) }
        val textWidths = textPlaceables.map { placeable -> placeable.width }
        // For example, with a share of 90px and 32px of padding, a 40px label gives max(90, 72) =
        // 90 and a 100px label gives 132.
        val tabWidths = textWidths.map { width -> max(measuredWidth, width + measuredPadding) }
        val totalWidth = tabWidths.sum()

        val tabMeasurables = tabs.mapIndexed { i, textStr ->
            subcompose("tab_$i") {
                Tab(
                    text = textStr,
                    selected = i == selectedTabIndex,
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    fontFamily = fontFamily,
                    onClick = { onTabSelected(i) }
                )
            }.first()
        }

        // Each tab is measured at exactly its computed width.
        val tabPlaceables = tabMeasurables.mapIndexed { i, it ->
            it.measure(constraints.copy(minWidth = tabWidths[i], maxWidth = tabWidths[i]))
        }

        // The row is as tall as the tallest tab.
        val maxHeight = tabPlaceables.maxOf { it.height }
        val tabWidthIndices = tabWidths.toIntArray()
        val tabOffsetListX = IntArray(tabCount)
        var currentWidth = 0
        // These are running sums of the tab widths. Widths [90, 132, 90] give left offsets [0, 90,
        // 222].
        for (i in 0 until tabCount) {
            tabOffsetListX[i] = currentWidth
            currentWidth += tabWidthIndices[i]
        }

        // Interpolate the indicator's width and center between the two tabs around the animated offset.
        val floor = indicatorOffset.toInt().coerceIn(0, tabs.lastIndex)
        // Clamping pairs the last tab with itself, so the indicator does not read past the end of
        // the lists.
        val ceil = (floor + 1).coerceIn(0, tabs.lastIndex)
        val alpha = indicatorOffset - floor

        // The indicator's width follows the label widths, not the tab widths. With labels of 40
        // and 100 at alpha 0.5, the width is 70.
        val targetWidth = (textWidths[floor] + (textWidths[ceil] - textWidths[floor]) * alpha).toInt()
        val floorCenter = tabOffsetListX[floor] + tabWidthIndices[floor] / 2
        val ceilCenter = tabOffsetListX[ceil] + tabWidthIndices[ceil] / 2
        // With centers at 45 and 156 and alpha 0.5, the center is 100.5, which truncates to 100.
        val targetCenter = ((ceilCenter - floorCenter) * alpha + floorCenter).toInt()
        val targetStart = targetCenter - targetWidth / 2

        // A filled box forced to the interpolated width and a 4dp height.
        val indicatorPlaceable = subcompose("indicator") {
            Box(Modifier.fillMaxSize().background(indicatorColor))
        }.first()
            .measure(Constraints.fixed(targetWidth, 4.dp.roundToPx()))

        // Reporting the summed width lets the scroll state cover every tab.
        layout(totalWidth, maxHeight) {
            for ((i, placeable) in tabPlaceables.withIndex()) {
                placeable.place(tabOffsetListX[i], 0)
            }

            // The indicator is drawn over the bottom edge of the tabs, starting at the
            // interpolated left position.
            indicatorPlaceable.place(targetStart, maxHeight - indicatorPlaceable.height)
        }
    }
}
