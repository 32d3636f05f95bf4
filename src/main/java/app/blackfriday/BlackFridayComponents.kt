/*
 * Renders the price and order-summary parts of a Black Friday subscription screen with Compose.
 * Each price composable takes a SubscriptionPlan and an isMonthly flag, and that flag picks
 * between the plan's monthly and yearly price fields. OrderSummaryToggle holds no state of its
 * own: the caller keeps isExpanded and changes it inside onToggle. Every text style is built by
 * createTextStyle from the shared colors and font families declared at the top.
 */
package app.blackfriday

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R

val mutedTextColor = Color(0xFF696971)
val darkTextColor = Color(0xFF28282B)
val lightBackgroundColor = Color(0xFFF6F6F6)
/**
 * Both accents use the same base color and differ only in alpha. The strong one colors the totals
 * text, and the faint one colors the dividers between summary rows.
 */
val accentColorStrong = Color(0xFF1A1A1A).copy(alpha = 0.9f)
val accentColorFaint = Color(0xFF1A1A1A).copy(alpha = 0.1f)

/**
 * Each family wraps a single font resource, so any weight asked of it uses that one file.
 */
val robotoMediumFont = FontFamily(Font(R.font.roboto_medium))
val robotoBoldFont = FontFamily(Font(R.font.roboto_bold))

/**
 * In monthly mode the headline is monthlyActivePrice and the struck-through price is
 * monthlyPromotionFromPrice. In yearly mode they are yearlyTotalPrice and
 * yearlyPromotionFromPrice. When the regular price is null, both the struck-through text and the
 * closing "then" line are left out.
 */
@Composable
fun PlanDetails(plan: SubscriptionPlan, isMonthly: Boolean) {
    val activePrice = if (isMonthly) plan.monthlyActivePrice else plan.yearlyTotalPrice
    val regularPrice = if (isMonthly) plan.monthlyPromotionFromPrice else plan.yearlyPromotionFromPrice
    val labelStyle = createTextStyle(jostMediumFont, 13, 18, darkTextColor)
    val priceLabelStyle = createTextStyle(jostSemiboldFont, 16, 22, mutedTextColor)
    val priceStyle = createTextStyle(jostBoldFont, 28, 32, Color.Black)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BlackFridayTag()
        Text(
            text = stringResource(R.string.black_friday_subscribe_title, plan.name),
            textAlign = TextAlign.Center,
            style = priceLabelStyle
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Price, struck-through regular price and first-month note share one baseline
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(text = activePrice, modifier = Modifier.alignByBaseline(), style = priceStyle)
                // The strike-through style is the muted 16/22 style with LineThrough added through
                // copy.
                regularPrice?.let {
                    Text(
                        text = it,
                        modifier = Modifier.alignByBaseline(),
                        style = createTextStyle(jostMediumFont, 16, 22, mutedTextColor)
                            .copy(textDecoration = TextDecoration.LineThrough)
                    )
                }

                // Only monthly plans get the first-month note on the price row. Yearly plans show
                // a billed-today line below the row instead.
                if (isMonthly) {
                    Text(
                        text = stringResource(R.string.black_friday_first_month),
                        modifier = Modifier.alignByBaseline(),
                        style = labelStyle
                    )
                }
            }

            if (!isMonthly) {
                Text(text = stringResource(R.string.black_friday_billed_today_plain), style = labelStyle)
            }
        }

        // The same regular price goes into one of two format strings, chosen by billing period, so
        // it reads as the later monthly or yearly charge.
        regularPrice?.let {
            Text(
                text = stringResource(
                    if (isMonthly) R.string.black_friday_then_price else R.string.black_friday_then_year,
                    it
                ),
                style = labelStyle
            )
        }
    }
}

/**
 * The expanded state changes three things together: the background turns LightGray, the right-hand
 * label switches from details to close, and the chevron turns over.
 */
@Composable
fun OrderSummaryToggle(isExpanded: Boolean, onToggle: () -> Unit) {
    val containerColor = if (isExpanded) Color.LightGray else lightBackgroundColor

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor)
            .clickable(onClick = onToggle)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the title take all spare width, which pushes the label and icon to the
        // end of the row.
        Text(
            text = stringResource(R.string.black_friday_order_summary),
            style = createTextStyle(jostMediumFont, 13, 18, darkTextColor),
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(if (isExpanded) R.string.black_friday_order_close else R.string.black_friday_order_details),
            style = createTextStyle(robotoMediumFont, 13, 18, mutedTextColor)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.bf_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(if (isExpanded) 180f else 0f),
            tint = mutedTextColor
        )
    }
}

/**
 * The subtotal and the total due today show the same price string, because no row here changes it.
 * For example, a monthly price of "9.99" appears on both rows, with only the second one in the
 * larger bold style.
 */
@Composable
fun PlanTotals(plan: SubscriptionPlan, isMonthly: Boolean) {
    val price = if (isMonthly) plan.monthlyActivePrice else plan.yearlyTotalPrice
    val summaryStyle = createTextStyle(robotoMediumFont, 14, 20, accentColorStrong)
    val descriptionStyle = createTextStyle(jostRegularFont, 12, 16, mutedTextColor)
    val priceStyle = createTextStyle(robotoBoldFont, 14, 20, accentColorStrong)
    val boldPriceStyle = createTextStyle(robotoBoldFont, 16, 22, accentColorStrong)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.botb_pass_name, plan.name),
            style = createTextStyle(jostBoldFont, 14, 20, darkTextColor)
        )
        Text(text = plan.description, style = descriptionStyle)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(if (isMonthly) R.string.billed_monthly else R.string.billed_yearly),
            style = descriptionStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Three dividers frame the two summary rows: one above, one between and one below.
        HorizontalDivider(color = accentColorFaint)
        SummaryRow(stringResource(R.string.subtotal), price, summaryStyle, priceStyle)
        HorizontalDivider(color = accentColorFaint)
        SummaryRow(stringResource(R.string.black_friday_total_due_today), price, summaryStyle, boldPriceStyle)
        HorizontalDivider(color = accentColorFaint)
    }
}

/**
 * The label takes the remaining width through weight, so the value always sits flush at the row's
 * end however long the label is.
 */
@Composable
fun SummaryRow(label: String, value: String, labelStyle: TextStyle, valueStyle: TextStyle) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = labelStyle,
            modifier = Modifier.weight(1f)
        )
        Text(text = value, style = valueStyle)
    }
}

/**
 * The integer sizes become sp units, so a call with 13 and 18 gives a 13.sp font on an 18.sp line
 * height. Every other TextStyle attribute keeps its default.
 */
fun createTextStyle(
    fontFamily: FontFamily,
    fontSize: Int,
    lineHeight: Int,
    color: Color
): TextStyle {
    return TextStyle(
        color = color,
        fontFamily = fontFamily,
        fontSize = fontSize.sp,
        lineHeight = lineHeight.sp
    )
}
