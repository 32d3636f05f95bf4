/*
 * Draws a prize tile. PrizeCard stacks the title, an optional cash-alternative line and a price
 * row, and boldArgument highlights the cash amount inside the translated sentence. The title is an
 * annotated string that ends in a placeholder, and the inline content map fills that placeholder
 * with the info icon, so the icon flows with the title text. The text and colour of the price come
 * from activePrice and salePercentage. The struck-through base price and discount appear only for
 * a prize with a salePercentage.
 */
package app.prize.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.shouldShowCashAlternative
import com.melrorel.winyourdreamcar.R

/**
 * Prize tile content: title with an inline info icon (tappable when [iconEnabled]), the cash
 * alternative when allowed, then the price (or free entry) and, when on sale, the struck-through
 * base price and the discount.
 */
@Composable
internal fun PrizeCard(prize: Prize, emphasizeTitle: Boolean, cashAlternativeAllowed: Boolean, iconEnabled: Boolean, onIconClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.white), RectangleShape).wrapContentHeight()) {
        val title = buildAnnotatedString {
            // A null additionalCashText is passed on as an empty string.
            append(prefixWithArticle(prize.name, emphasizeTitle, prize.additionalCashText ?: ""))
            append(" ")
            // This id and the key in inlineContent below must be the same string for the icon to
            // be placed here.
            appendInlineContent("iconId")
        }
        // The placeholder is sized in sp, so the icon scales with the user's font size.
        // fillMaxSize makes the whole 36sp square the tap target, and taps do nothing when
        // iconEnabled is false.
        val icon = InlineTextContent(Placeholder(36.sp, 36.sp, PlaceholderVerticalAlign.Center)) {
            Icon(
                painter = painterResource(R.drawable.ic_info_24dp),
                contentDescription = null,
                tint = colorResource(R.color.primary),
                modifier = Modifier.fillMaxSize().clickable(enabled = iconEnabled, onClick = onIconClick),
            )
        }
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 14.dp, end = 16.dp),
            style = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontFamily = FontFamily(Font(R.font.jost_medium))),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = mapOf("iconId" to icon),
        )
        // The decision uses both the prize and the caller's cashAlternativeAllowed flag.
        if (prize.shouldShowCashAlternative(cashAlternativeAllowed)) {
            val bold = SpanStyle(color = colorResource(R.color.primary), fontWeight = FontWeight.Bold)
            // The cash amount is both the format argument and the text searched for, so the amount
            // inside the sentence is the part made bold and primary-coloured.
            Text(
                text = boldArgument(stringResource(R.string.or_take_cash, prize.cashAlternative), prize.cashAlternative, bold),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
            )
        }
        // A price of zero or below shows the free-entry text; a price on sale is in the primary colour.
        val (priceText, priceColor) = if (prize.activePrice > 0.0) {
            priceAnnotatedString(prize.formattedPrice) to colorResource(if (prize.salePercentage != null) R.color.primary else R.color.darkText)
        } else {
            AnnotatedString(stringResource(R.string.free_entry)) to colorResource(R.color.primary)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = priceText,
                color = priceColor,
                style = TextStyle(fontSize = 24.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.roboto_bold))),
            )
            Spacer(Modifier.width(6.dp))
            // Copying the value into a local lets the null check smart-cast it for the discount
            // text.
            val salePercentage = prize.salePercentage
            if (salePercentage != null) {
                // Struck-through base price followed by the discount, e.g. "20% off".
                Text(
                    text = prize.basePrice.toString(),
                    color = colorResource(R.color.text_quaternary),
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
                Spacer(Modifier.width(6.dp))
                Text(text = "$salePercentage% off", color = colorResource(R.color.primary), fontSize = 12.sp)
            }
        }
    }
}

/** [text] with the first occurrence of [argument] in [style]. */
private fun boldArgument(text: String, argument: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    // Only the first match is styled. For "Or take £500 cash" with argument "£500", start is 8 and
    // the style covers indices 8 to 12.
    val start = text.indexOf(argument)
    // An empty argument would match at index 0 with zero length, so it is skipped. An argument
    // that is not found leaves the text plain.
    if (argument.isNotEmpty() && start >= 0) addStyle(style, start, start + argument.length)
}
