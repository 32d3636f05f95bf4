package app.ui.theme

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's colour resource helper: the colour of [id], with [alpha] applied (1 keeps the
 * resource's own alpha).
 */
@Composable
@ReadOnlyComposable
fun appColor(@ColorRes id: Int, alpha: Float = 1f): Color {
    val color = colorResource(id)
    return if (alpha == 1f) color else color.copy(alpha = alpha)
}

/** The app's font resource helper: a font family of the single font [id]. */
fun fontFamilyRes(@FontRes id: Int): FontFamily = FontFamily(Font(id))
