/*
 * A placeholder node that has an empty text span and a default paragraph style, and whose layout
 * ignores the config.
 */
package app.richtext

import androidx.compose.ui.text.ParagraphStyle
import app.paragraph.Paragraph
import app.textmodel.TextConfig
import app.textmodel.TextSpan

class EmptyRichText : RichTextNode {

    val style = ParagraphStyle()
    
    val text = TextSpan(paragraph = Paragraph(null, this, 7))

    override val span: TextSpan
        get() = text

    override fun duplicate(): RichTextNode = EmptyRichText()

    override fun layout(config: TextConfig): ParagraphStyle = style

    /**
     * All instances compare equal, which matches the constant hash of 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyRichText) return false
        return true
    }

    override fun hashCode(): Int = 0
}
