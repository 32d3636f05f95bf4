package app.ui.compose

/**
 * Style of a screen's top bar: a plain title, or a title with a back button.
 */
enum class BarStyle {
    Title,
    Back
}
