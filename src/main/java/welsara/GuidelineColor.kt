package welsara

/** The colours a guideline can be drawn in; the colour button cycles through them in this order. */
enum class GuidelineColor {
    BOTB,
    WHITE,
    BLACK,
}
