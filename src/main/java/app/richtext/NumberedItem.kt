/*
 * Models a numbered list paragraph whose prefix span is "index. " in spanStyle and whose hanging
 * indent comes from scale and startOffset. duplicate makes the next item in the list, and layout
 * rebuilds the cached style when the config's scale changes.
 */
package app.richtext

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.paragraph.Paragraph
import app.textmodel.TextConfig
import app.textmodel.TextSpan

class NumberedItem(
    index: Int,
    scale: Int,
    startTextSpanStyle: SpanStyle,
    val startOffset: TextUnit
) : RichTextNode {

    var index = index
        private set
    private var scale = scale
    private var spanStyle = startTextSpanStyle

    var style: ParagraphStyle = createStyle()
        private set

    /**
     * The initial prefix span starts at offset 0.
     */
    var text = createText(TextRange(0, 0))
        private set

    override val span: TextSpan
        get() = text

    override fun duplicate(): RichTextNode {
        // Duplicating item 3 yields item 4 with the same scale, style and offset.
        return NumberedItem(index + 1, scale, spanStyle, startOffset)
    }

    override fun layout(config: TextConfig): ParagraphStyle {
        if (scale != config.scale) {
            scale = config.scale
            style = createStyle()
        }
        return style
    }

    private fun createStyle(): ParagraphStyle {
        val leading = (scale - startOffset.value).sp
        return ParagraphStyle(textIndent = TextIndent(leading, scale.sp))
    }

    fun createText(baseOffset: TextRange): TextSpan {
        // For index 12 the prefix "12. " has length 4, so a base start of 10 gives the range 10 to
        // 14.
        val prefix = "$index. "
        return TextSpan(
            paragraph = Paragraph(null, this, 7),
            text = prefix,
            range = TextRange(baseOffset.start, prefix.length + baseOffset.start),
            style = spanStyle
        )
    }

    /**
     * Only scale is compared, so items with different numbers are equal when their scale matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberedItem) return false
        return scale == other.scale
    }

    override fun hashCode(): Int = scale.hashCode()
}
