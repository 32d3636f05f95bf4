/*
 * Defines a button look as colour resource ids plus a shape, and a Material3 Button that resolves
 * those ids at composition. AppButton takes an AppButtonStyle (Primary by default) and maps its
 * container, content and border colours onto the button. An optional color overrides only the
 * container. While loading, the button is disabled and its whole content is swapped for a spinner.
 */
package app.ui.button

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/** Colour resources of a button: its container, its text and icon, and its border. */
data class AppButtonColors(
    @ColorRes val container: Int,
    @ColorRes val content: Int,
    @ColorRes val border: Int,
)

/** How an [AppButton] looks. */
data class AppButtonStyle(
    val colors: AppButtonColors,
    val shape: Shape = RoundedCornerShape(4.dp),
) {
    /**
     * Primary uses the same resource for container and border, so its 1dp border matches the fill.
     */
    companion object {
        /** The filled primary-colour button. */
        val Primary = AppButtonStyle(AppButtonColors(R.color.primary, R.color.white, R.color.primary))
    }
}

/**
 * The app's button: [text] (or [content] in its place) with an optional [icon] after it. While
 * [isLoading] a spinner stands in for the label and taps are ignored. [color], when given,
 * replaces the style's container colour.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: AppButtonStyle = AppButtonStyle.Primary,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    isLoading: Boolean = false,
    fontFamily: FontFamily = FontFamily(Font(R.font.jost_medium)),
    enabled: Boolean = true,
    color: Color? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    height: Dp = 40.dp,
) {
    // The content colour is resolved once and shared by the label colour and the loading spinner.
    val contentColor = colorResource(style.colors.content)
    // The border is always drawn, 1dp wide in the style's border colour. Disabled colours are not
    // overridden, so ButtonDefaults' disabled colours apply when enabled is false or while
    // loading.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled && !isLoading,
        shape = style.shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = color ?: colorResource(style.colors.container),
            contentColor = contentColor,
        ),
        border = BorderStroke(1.dp, colorResource(style.colors.border)),
        contentPadding = contentPadding,
    ) {
        // The spinner replaces the whole row, including any icon.
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When content is non-null it takes the label's place, and text is not shown.
                if (content != null) {
                    content()
                } else {
                    // maxLines = 1 keeps the label to one line within the fixed 40dp default
                    // height.
                    Text(text = text, fontSize = 14.sp, fontFamily = fontFamily, maxLines = 1)
                }
                // The 8dp gap comes before the icon and appears only when there is an icon.
                if (icon != null) {
                    Spacer(Modifier.width(8.dp))
                    icon()
                }
            }
        }
    }
}
