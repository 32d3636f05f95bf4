package app.ui.form.style

import androidx.compose.ui.graphics.Color

/**
 * The colours of an AddressField: the error text and border, a disabled field's background, the
 * border without and with focus, the input text, the label, and the trailing action's background
 * and text.
 */
data class FieldColors(
    val errorColor: Color,
    val disabledBackgroundColor: Color,
    val unfocusedBorderColor: Color,
    val focusBorderColor: Color,
    val textColor: Color,
    val labelColor: Color,
    val trailingActionBackgroundColor: Color,
    val trailingActionTextColor: Color,
)
