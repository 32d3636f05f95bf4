/*
 * A line segment between two offsets, with a default color.
 */
package welsara

import androidx.compose.ui.geometry.Offset

data class Guideline(
    val start: Offset,
    val end: Offset,
    val color: GuidelineColor = GuidelineColor.BOTB
) {
    companion object
}
