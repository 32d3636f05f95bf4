package app.theme.model

import app.theme.config.ButtonConfig
import app.theme.config.TextConfig
import app.theme.config.TextFieldConfig

/** The look of the app's components: primary and secondary buttons, text fields and texts. */
data class UIPack(
    val primaryButton: ButtonConfig,
    val secondaryButton: ButtonConfig,
    val textField: TextFieldConfig,
    val textStyles: TextConfig,
)
