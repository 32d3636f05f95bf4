/*
 * Renders a TextSpan tree to an HTML string by calling renderNode recursively. Each node's tag
 * picks the element (a, code, img or span) and its attributes. Its SpanStyle is split two ways:
 * values that exactly match a known case become simple wrapper tags such as b, i, u, s, sub, small
 * or mark, and everything else becomes inline CSS. The wrapper tags opened so far travel down as
 * activeTags, so nested nodes never open the same wrapper twice. createListStyle is a separate
 * helper that maps a list tag name to a rich-text list node.
 */
package app.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.escape.Escaper
import app.richtext.BulletItem
import app.richtext.EmptyRichText
import app.richtext.NumberedItem
import app.richtext.RichTextNode
import app.span.CodeTag
import app.span.LinkTag
import app.span.ModelHolder
import app.span.TextSpan
import app.style.DefaultValues
import app.ui6.OneDimensionalCodeWriter
import kotlin.math.roundToInt

// Converts a TextSpan tree into an HTML string. Simple tags that an
// enclosing node already opened (activeTags) are not opened again.
abstract class HtmlRenderer {

    companion object {

        /**
         * Each node is written in this order: the element's open tag with attributes and style,
         * then the wrapper tags, the escaped own text, each child rendered recursively, the
         * wrappers closed, and finally the element closed, which keeps the nesting well formed. An
         * empty node yields an empty string with no tags at all.
         */
        @JvmStatic
        fun renderNode(
            node: TextSpan,
            activeTags: List<String>
        ): String {
            val sb = StringBuilder()

            if (node.isEmpty()) return ""

            // A link maps to a with href and target attributes, and code maps to code with none. A
            // ModelHolder maps to img with src plus width and height taken from the raw dimension
            // values. Any other tag, or no tag, falls back to span.
            val (htmlTag, imgAttrs) = when (val anno = node.tag) {
                is LinkTag -> "a" to mapOf("href" to anno.url, "target" to "_blank")
                is CodeTag -> "code" to emptyMap<String, String>()
                is ModelHolder -> "img" to mapOf(
                    "src" to anno.src,
                    "width" to anno.width.value.toString(),
                    "height" to anno.height.value.toString()
                )
                else -> "span" to emptyMap<String, String>()
            }

            // Each entry becomes a space-led key="value" pair with the value escaped, so a link
            // yields href then target. A span has no entries, which gives an empty string.
            val attrString = imgAttrs.entries.joinToString("") {
                " ${it.key}=\"${escapeAttribute(it.value)}\""
            }

            val s = node.style
            // css holds property/value pairs for the style attribute, while styles collects
            // wrapper tag names in the order found, which is also the order they are opened.
            val css = mutableMapOf<String, String>()
            val styles = mutableListOf<String>()

            // An unspecified color is skipped, so a node that inherits its color adds no CSS.
            s.color.let { color ->
                if (color != Color.Unspecified) {
                    css["color"] = OneDimensionalCodeWriter.colorToRgba(s.color)
                }
            }

            s.fontSize.let { fontSize ->
                if (!fontSize.isUnspecified) {
                    // Only a size exactly equal to DefaultValues.smallFontSize becomes small. Any
                    // other size goes to font-size, and it is dropped when toCssLength returns
                    // null.
                    if (fontSize == DefaultValues.smallFontSize) {
                        styles.add("small")
                    } else {
                        OneDimensionalCodeWriter.toCssLength(fontSize)?.let { css["font-size"] = it }
                    }
                }
            }

            // Bold becomes b. Other weights are written to font-weight as their number, so W300
            // gives "300", and a weight outside the listed constants uses its weight value.
            s.fontWeight?.let { weight ->
                if (weight == FontWeight.Bold) {
                    styles.add("b")
                } else {
                    css["font-weight"] = when (weight) {
                        FontWeight.W100 -> "100"; FontWeight.W200 -> "200"
                        FontWeight.W300 -> "300"; FontWeight.W400 -> "400"
                        FontWeight.W500 -> "500"; FontWeight.W600 -> "600"
                        FontWeight.Bold -> "700"; FontWeight.W800 -> "800"
                        FontWeight.W900 -> "900"; else -> weight.weight.toString()
                    }
                }
            }

            // Italic becomes i, and every other style is written as font-style normal.
            s.fontStyle?.let { fontStyle ->
                if (fontStyle == FontStyle.Italic) {
                    styles.add("i")
                } else {
                    css["font-style"] = when (fontStyle) {
                        FontStyle.Normal -> "normal"; FontStyle.Italic -> "italic"
                        else -> "normal"
                    }
                }
            }

            // Letter spacing is written only when it is specified and toCssLength can convert it.
            s.letterSpacing.let { letterSpacing ->
                if (!letterSpacing.isUnspecified) {
                    OneDimensionalCodeWriter.toCssLength(letterSpacing)?.let {
                        css["letter-spacing"] = it
                    }
                }
            }

            // Subscript and Superscript become sub and sup tags. Other shifts go to
            // baseline-shift: None becomes baseline, and any other shift becomes its multiplier as
            // a percentage, so a multiplier of 0.3 gives "30%".
            s.baselineShift?.let { baselineShift ->
                when {
                    baselineShift == BaselineShift.Subscript -> styles.add("sub")
                    baselineShift == BaselineShift.Superscript -> styles.add("sup")
                    else -> {
                        css["baseline-shift"] = when {
                            baselineShift == BaselineShift.Subscript -> "sub"
                            baselineShift == BaselineShift.Superscript -> "super"
                            baselineShift == BaselineShift.None -> "baseline"
                            else -> "${(baselineShift.multiplier * 100).roundToInt()}%"
                        }
                    }
                }
            }

            // Only the exact DefaultValues.markColor becomes mark; any other specified background
            // becomes a CSS background.
            s.background.let { highlight ->
                if (highlight != Color.Unspecified) {
                    if (highlight == DefaultValues.markColor) {
                        styles.add("mark")
                    } else {
                        css["background"] = OneDimensionalCodeWriter.colorToRgba(highlight)
                    }
                }
            }

            // Underline gives u, LineThrough gives s, and the combination gives both, u first then
            // s. Remaining decorations, such as None, go to text-decoration.
            s.textDecoration?.let { deco ->
                when (deco) {
                    TextDecoration.Underline -> styles.add("u")
                    TextDecoration.LineThrough -> styles.add("s")
                    TextDecoration.Underline + TextDecoration.LineThrough -> { styles.add("u"); styles.add("s") }
                    else -> {
                        css["text-decoration"] = when (deco) {
                            TextDecoration.None -> "none"
                            TextDecoration.Underline -> "underline"
                            TextDecoration.LineThrough -> "line-through"
                            TextDecoration.Underline + TextDecoration.LineThrough -> "underline line-through"
                            else -> "none"
                        }
                    }
                }
            }

            // The shadow is written as x offset, y offset and blur radius in pixels followed by
            // the color, which is the value order CSS text-shadow expects.
            s.shadow?.let { shadow ->
                val color = OneDimensionalCodeWriter.colorToRgba(shadow.color)
                css["text-shadow"] = "${OneDimensionalCodeWriter.toPixelString(shadow.offset.x)} " +
                        "${OneDimensionalCodeWriter.toPixelString(shadow.offset.y)} " +
                        "${OneDimensionalCodeWriter.toPixelString(shadow.blurRadius)} $color"
            }

            val cssAttr = OneDimensionalCodeWriter.buildCssString(css)
            // Wrapper tags an ancestor already opened are dropped, so if the parent opened b, a
            // bold italic child adds only i.
            val uniqueTags = styles.filter { it !in activeTags }
            // A plain span with no attributes and no CSS is left out entirely, so a node that is
            // only bold renders as b around its text instead of inside an empty span.
            val needTag = htmlTag != "span" || imgAttrs.isNotEmpty() || cssAttr.isNotEmpty()

            if (needTag) {
                sb.append("<$htmlTag$attrString")
                if (cssAttr.isNotEmpty()) sb.append(" style=\"$cssAttr\"")
                sb.append(">")
            }

            // Wrappers open inside the element and close before it.
            uniqueTags.forEach { sb.append("<$it>") }
            sb.append(Escaper.escape(node.text))

            for (child in node.children) {
                // Children receive this node's new wrappers together with the inherited ones, so
                // no descendant repeats any of them.
                sb.append(renderNode(child, uniqueTags + activeTags))
            }

            // Closing in reverse keeps the nesting valid: tags opened as b then i close as i then
            // b.
            uniqueTags.asReversed().forEach { sb.append("</$it>") }
            if (needTag) sb.append("</$htmlTag>")

            return sb.toString()
        }

        /**
         * Replaces &, <, >, double quote and single quote with entities so a value cannot end or
         * break its quoted attribute; every other character is copied unchanged. This is used only
         * for attribute values, since text content goes through Escaper.
         */
        private fun escapeAttribute(value: String): String = buildString(value.length) {
            for (c in value) {
                when (c) {
                    '&' -> append("&amp;")
                    '<' -> append("&lt;")
                    '>' -> append("&gt;")
                    '"' -> append("&quot;")
                    '\'' -> append("&#39;")
                    else -> append(c)
                }
            }
        }

        /**
         * "ul" gives a BulletItem and "ol" gives a NumberedItem with 1 as its first argument, both
         * taking 38 and zero sp. Any other name gives an EmptyRichText.
         */
        @JvmStatic
        fun createListStyle(listTag: String): RichTextNode {
            return when (listTag) {
                "ul" -> BulletItem(38, 0.sp)
                "ol" -> NumberedItem(1, 38, SpanStyle(), 0.sp)
                else -> EmptyRichText()
            }
        }

    }
}
