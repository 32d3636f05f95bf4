package app.rewards2

/**
 * How an ActionButton is drawn: filled with the primary colour, outlined, or as plain text.
 */
enum class ButtonVariant {
    Filled,
    Outline,
    Text
}
