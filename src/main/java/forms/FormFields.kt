package forms

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import com.melrorel.winyourdreamcar.R

/** Gives form fields the app's text selection colours (handles and highlight in the primary colour). */
@Composable
fun FormFieldTheme(content: @Composable () -> Unit) {
    val primary = colorResource(R.color.primary)
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(primary, primary.copy(alpha = 0.4f)),
        content = content,
    )
}

/**
 * Reports the laid-out height in pixels of an HTML view to [onHeightChanged], after
 * [onLayout]. With [scrollEnabled] the view scrolls itself and nothing is reported.
 */
fun Modifier.htmlContentSize(
    scrollEnabled: Boolean,
    onLayout: () -> Unit,
    onHeightChanged: (Int) -> Unit,
): Modifier = if (scrollEnabled) this else onSizeChanged {
    onLayout()
    onHeightChanged(it.height)
}
