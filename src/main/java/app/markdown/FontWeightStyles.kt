package app.markdown

/** The weights a string resource marks with an annotation; [tag] is the annotation's value. */
enum class FontWeightStyles(val tag: String) {
    BOLD("bold"),
}
