package richtext

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.text.createText

/** The string [id] with [style] on its parts marked by an annotation of value [tag]. */
@Composable
fun styledStringResource(tag: String, style: SpanStyle, @StringRes id: Int): AnnotatedString =
    createText(id, LocalContext.current, mapOf(tag to style))
