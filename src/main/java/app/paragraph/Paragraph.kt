/*
 * Holds one paragraph of rich text: a leading node whose span starts the paragraph, followed by
 * child spans in text order. The insert and layout walks thread a running character index, give
 * the leading span its range, advance past it, then pass the index through each child, which
 * returns the next index.
 */
package app.paragraph

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextRange
import app.richtext.EmptyRichText
import app.richtext.RichTextNode
import app.richtext.RichTextNode.Companion.getText
import app.span.TextSpan
import app.support.utils.AppUtils

class Paragraph(
    var paragraphStyle: ParagraphStyle = DefaultParagraphStyle,
    var type: RichTextNode = EmptyRichText()
) {
    val children: ArrayList<TextSpan> = ArrayList()

    companion object {
        val DefaultParagraphStyle = ParagraphStyle()

        @JvmStatic
        fun childrenAllEmpty(paragraph: Paragraph): Boolean {
            // An empty children list counts as all empty, since all returns true on no elements.
            return paragraph.children.all { it.isEmpty() }
        }

        @JvmStatic
        fun childrenAllBlank(paragraph: Paragraph): Boolean {
            return paragraph.children.all { it.isBlank() }
        }
    }

    fun findSpanAt(index: Int): TextSpan? {
        children.forEach {
            if (it.text.isNotEmpty()) {
                // An index of -1 leaves the span's existing range unchanged.
                if (index != -1) {
                    it.range = TextRange(index, index + it.text.length)
                }
                return it
            }

            // A span with no text of its own is searched through its sub-spans.
            val childSpan = it.findSpanAt(index)
            if (childSpan != null) {
                return childSpan
            }
        }

        // No span with text: keep only the first child, emptied
        val first = children.firstOrNull()
        // When no span holds text, every child but the first is dropped and its sub-spans cleared.
        children.clear()
        if (first != null) {
            first.subSpans.clear()
            if (index != -1) {
                first.range = TextRange(index, index + first.text.length)
            }
            children.add(first)
        }

        return first
    }

    fun insertTextAt(startX: Int, y: Int, startIdx: Int): Pair<Int, TextSpan?> {
        var idx = startIdx
        // A positive startX moves the start one position on, e.g. 10 becomes 11.
        if (startX > 0) idx++

        val startTextSpan = type.toTextSpan()
        startTextSpan.paragraph = this
        // The range also advances idx, e.g. idx 11 with leading text length 2 gives range 11 to 13
        // and idx 13.
        type.toTextSpan().range = TextRange(idx, idx + type.getText().length).also { idx += it.length }

        // Adds an empty span at idx so the paragraph always has a child.
        if (children.isEmpty()) children.add(TextSpan(this, null, TextRange(idx, idx), null))

        // When idx already lies past y, the first span with text is returned instead of searching
        // children.
        if (idx > y) return idx to findSpanAt(idx)

        children.forEach {
            // The first child that contains y ends the search; otherwise its end index starts the
            // next child.
            val (curIdx, span) = it.insertTextAt(y, idx)
            if (span != null) return curIdx to span
            idx = curIdx
        }

        // Null span means y was not inside any child; idx is the paragraph's end.
        return idx to null
    }

    fun layoutTextAt(startX: Int, startIdx: Int, y: Long): Pair<Int, List<TextRange>> {
        var idx = startIdx
        if (startX > 0) idx++

        val startTextSpan = type.toTextSpan()
        startTextSpan.paragraph = this
        type.toTextSpan().range = TextRange(idx, idx + type.getText().length).also { idx += it.length }

        if (children.isEmpty()) children.add(TextSpan(this, null, TextRange(idx, idx), null))

        val lines = mutableListOf<TextRange>()

        children.forEach {
            // Children add their line ranges in order, so lines follow text order.
            val (curIdx, rst) = it.layoutTextAt(idx, y)
            lines.addAll(rst)
            idx = curIdx
        }

        return idx to lines
    }

    override fun toString(): String {
        return buildString {
            append(" - Start Text: ${type.toTextSpan()}\n")
            children.forEachIndexed { idx, span ->
                AppUtils.appendSpanTree(this, idx, span, " -")
            }
        }
    }
}
