package app.text

import android.content.Context
import android.text.Annotation
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Loads a string resource as an AnnotatedString. Parts of the resource marked with an
 * `<annotation>` tag whose value is a key of [params] get that key's SpanStyle. With format
 * arguments the string is formatted first and comes back without styles.
 */
fun createText(
    @StringRes id: Int,
    context: Context,
    params: Map<String, Any>?,
    vararg formatArgs: Any,
): AnnotatedString {
    if (formatArgs.isNotEmpty()) return AnnotatedString(context.getString(id, *formatArgs))
    val text = context.resources.getText(id)
    val builder = AnnotatedString.Builder(text.toString())
    if (text is Spanned && params != null) {
        for (annotation in text.getSpans(0, text.length, Annotation::class.java)) {
            val style = params[annotation.value] as? SpanStyle ?: continue
            builder.addStyle(style, text.getSpanStart(annotation), text.getSpanEnd(annotation))
        }
    }
    return builder.toAnnotatedString()
}
