package app.theme.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's text styles, from the large display style down to the smallest caption. */
data class FontPack(
    val body: FontFamily,
    val displayL: TextStyle,
    val titleXL: TextStyle,
    val titleL: TextStyle,
    val titleS: TextStyle,
    val labelXL: TextStyle,
    val labelL: TextStyle,
    val labelM: TextStyle,
    val labelS: TextStyle,
    val captionL: TextStyle,
    val captionM: TextStyle,
    val captionS: TextStyle,
    val captionXS: TextStyle,
    val captionXXS: TextStyle,
)
