package app.theme.config

import androidx.compose.ui.graphics.Shape

/** A button's colours (resource ids), optional border and corner shape. */
data class ButtonConfig(
    val colors: ButtonColors,
    val borderStroke: BorderStroke?,
    val corner: Shape,
)
