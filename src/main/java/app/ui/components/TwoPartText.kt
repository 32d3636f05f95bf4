package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/** Where TwoPartText puts its highlighted part: before the text (Part1) or after it (Part2). */
enum class TextPart { Part1, Part2 }

/**
 * One centred text of two parts: [text] in [textColor] and [highlightedText] in
 * [highlightColor], the highlighted part placed as [part] says.
 */
@Composable
fun TwoPartText(
    text: String,
    highlightedText: String,
    textColor: Color,
    highlightColor: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    highlightFontSize: TextUnit,
    fontWeight: FontWeight,
    highlightFontWeight: FontWeight,
    part: TextPart,
    modifier: Modifier = Modifier,
) {
    val plain = SpanStyle(color = textColor, fontSize = fontSize, fontWeight = fontWeight)
    val highlight = SpanStyle(color = highlightColor, fontSize = highlightFontSize, fontWeight = highlightFontWeight)
    val content = buildAnnotatedString {
        if (part == TextPart.Part1) {
            withStyle(highlight) { append(highlightedText) }
            append(" ")
        }
        withStyle(plain) { append(text) }
        if (part == TextPart.Part2) {
            append(" ")
            withStyle(highlight) { append(highlightedText) }
        }
    }
    Text(content, modifier = modifier, lineHeight = lineHeight, textAlign = TextAlign.Center)
}
