package app.blackfriday.ui

/**
 * Which tag line BlackFridayComponents.TagLine shows under the Black Friday badge; Hidden shows
 * the badge alone.
 */
enum class TagLineStyle {
    TagLineOnly,
    EndsSoon,
    EndsTomorrow,
    EndAtMidnight,
    Draw,
    Hidden,
}
