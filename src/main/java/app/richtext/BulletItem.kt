/*
 * Models a bulleted list paragraph whose prefix is a fixed "• " span and whose style is a hanging
 * indent based on the nesting level. layout keeps indent in step with the config's level and
 * rebuilds the cached style only when the level changes.
 */
package app.richtext

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.paragraph.Paragraph
import app.textmodel.TextConfig
import app.textmodel.TextSpan

class BulletItem(indent: Int, spacing: TextUnit) : RichTextNode {

    var indent = indent
        private set
    private val spacing = spacing

    var style: ParagraphStyle = createStyle()
        private set

    val bullet = TextSpan(paragraph = Paragraph(null, this, 7), text = "• ")

    override val span: TextSpan
        get() = bullet

    /**
     * The copy keeps the same indent and spacing; its span is built anew.
     */
    override fun duplicate(): RichTextNode {
        return BulletItem(indent, spacing)
    }

    override fun layout(config: TextConfig): ParagraphStyle {
        if (indent != config.level) {
            indent = config.level
            style = createStyle()
        }
        return style
    }

    private fun createStyle(): ParagraphStyle {
        // With indent 2 and spacing 4.sp, the first line starts at 2.sp and wrapped lines at 6.sp,
        // which lines them up past the bullet.
        val restLine = (indent + spacing.value).sp
        return ParagraphStyle(textIndent = TextIndent(indent.sp, restLine))
    }

    /**
     * Equality and hashCode use only indent; spacing is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletItem) return false
        return indent == other.indent
    }

    override fun hashCode(): Int = indent.hashCode()
}
