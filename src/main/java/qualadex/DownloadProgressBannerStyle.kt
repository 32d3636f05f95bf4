/*
 * Text style and three colours for drawing a download progress banner.
 */
package qualadex

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class DownloadProgressBannerStyle(val textStyle: TextStyle, val textColor: Color, val accentColor: Color, val trackColor: Color)
