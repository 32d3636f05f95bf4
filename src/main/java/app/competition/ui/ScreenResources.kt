package app.competition.ui

import android.text.Annotation
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** The colour resource [id] of the current theme. */
@Composable
fun themeColor(@ColorRes id: Int): Color = colorResource(id)

/**
 * The string resource [id] as an [AnnotatedString]: each `<annotation>` span of the resource whose
 * value is a key of [spanStyles] gets that style; a resource without annotations comes back plain.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int, spanStyles: Map<String, SpanStyle>): AnnotatedString {
    val text = LocalContext.current.resources.getText(id)
    return buildAnnotatedString {
        append(text.toString())
        if (text is Spanned) {
            for (annotation in text.getSpans(0, text.length, Annotation::class.java)) {
                val style = spanStyles[annotation.value] ?: continue
                addStyle(style, text.getSpanStart(annotation), text.getSpanEnd(annotation))
            }
        }
    }
}
