/*
 * Draws the theme's primary and secondary buttons through one shared private ThemedButton. Each
 * public button uses the caller's style, or else the matching ButtonConfig from the injected
 * ActionContext's theme. PrimaryButton passes trailingContent, falling back to icon when that is
 * null. SecondaryButton passes null font, height and text colour, so it always gets ThemedButton's
 * defaults. ThemedButton turns a ButtonConfig's colour resource ids, optional border and corner
 * shape into a Material3 Button.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di3.ActionContext
import app.theme.config.ButtonConfig
import com.melrorel.winyourdreamcar.R
import org.koin.compose.koinInject

/**
 * The app's filled button in the theme's primary style (or [style]): [text], then [trailingContent];
 * while [loading] a spinner takes the text's place and taps do nothing.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    style: ButtonConfig? = null,
    fontFamily: FontFamily? = null,
    height: Dp? = null,
    textColor: Color? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) = ThemedButton(
    style ?: koinInject<ActionContext>().theme.buttonTheme.primaryButton,
    modifier, text, loading, enabled, fullWidth, fontFamily, height, textColor, trailingContent ?: icon, onClick,
)

/** The app's outlined button in the theme's secondary style (or [style]); as [PrimaryButton]. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    style: ButtonConfig? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) = ThemedButton(
    style ?: koinInject<ActionContext>().theme.buttonTheme.secondaryButton,
    modifier, text, loading, enabled, fullWidth, null, null, null, trailingContent, onClick,
)

/**
 * Callers pass arguments by position, so the order here must match both call sites. Loading does
 * not disable the button: taps are dropped inside onClick, so it keeps its enabled colours while
 * the spinner shows.
 */
@Composable
private fun ThemedButton(
    style: ButtonConfig,
    modifier: Modifier,
    text: String,
    loading: Boolean,
    enabled: Boolean,
    fullWidth: Boolean,
    fontFamily: FontFamily?,
    height: Dp?,
    textColor: Color?,
    trailingContent: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    val colors = style.colors
    // textColor, when given, replaces the config's content colour for both the label and the
    // spinner.
    val contentColor = textColor ?: colorResource(colors.contentColor)
    // The caller's modifier comes first, then full width and a fixed height are added only when
    // asked for. With no height, the button keeps Material's default size.
    Button(
        onClick = { if (!loading) onClick() },
        modifier = modifier
            .then(if (fullWidth) Modifier.fillMaxWidth() else Modifier)
            .then(if (height != null) Modifier.height(height) else Modifier),
        enabled = enabled,
        shape = style.corner,
        border = style.borderStroke?.let { BorderStroke(it.width.dp, colorResource(it.color)) },
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(colors.backgroundColor),
            contentColor = contentColor,
            disabledContainerColor = colorResource(colors.backgroundColor).copy(alpha = 0.5f),
            disabledContentColor = colorResource(colors.disabledContentColor).copy(alpha = 0.5f),
        ),
    ) {
        // The spinner uses the same content colour as the label would.
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = contentColor, strokeWidth = 2.dp)
            // Leaving the Button content here keeps the label row from being composed under the
            // spinner.
            return@Button
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null fontFamily falls back to jost_medium; SecondaryButton always takes this path.
            Text(text = text, fontSize = 14.sp, fontFamily = fontFamily ?: FontFamily(Font(R.font.jost_medium)))
            // Trailing content gets an 8dp gap before it, only when it is present.
            if (trailingContent != null) {
                Spacer(Modifier.width(8.dp))
                trailingContent()
            }
        }
    }
}
