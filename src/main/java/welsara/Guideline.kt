package welsara

import h2.d_2

/**
 * Data class equality lets identical guidelines collapse into one entry in the existingGuidelines
 * set.
 */
data class Guideline(
    val start: d_2,
    val end: d_2,
    val color: GuidelineColor = GuidelineColor.BOTB
) {
    companion object
}
