/*
 * Renders the promotional billing panel, which takes one of two layouts depending on showBonus.
 * With the bonus, a gradient pill and a coloured headline sit above two equal-height cards side by
 * side; without it, a single full-width billing card is shown. Every card is an InfoCard: a header
 * strip with a title over a body that the caller fills with BonusIncentiveContent or
 * BillingSummaryContent. Those bodies build their text from string resources and
 * DirectDebitPromoDates fields, and share styling through Headline and Subtitle.
 */
package app.alvonex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R
import app.repository.DirectDebitPromoDates

// Sample dates for previews.
private val previewDates = DirectDebitPromoDates(
    paidStartDayMonth = "1st July",
    paidStartDayMonthYear = "1st July 2026",
    coversMonth = "July",
    coversFromMonthYear = "July 2026",
    coversUntilMonthYear = "June 2027",
    coveredToDate = "31st July 2026",
    recurringDate = "1st August 2026"
)

/**
 * Entry point for the panel; the caller's modifier is applied to the outer Column only, and the
 * inner cards build their own modifiers.
 */
@Composable
internal fun BillingPeriodSection(
    showBonus: Boolean,
    bonusDays: Int,
    isMonthly: Boolean,
    price: String,
    dates: DirectDebitPromoDates,
    modifier: Modifier
) {
    // The period label is resolved once and passed into every BillingSummaryContent call, so both
    // branches use the same wording.
    val period = stringResource(if (isMonthly) R.string.billing_period_month else R.string.billing_period_year)
    Column(modifier = modifier.fillMaxWidth()) {
        if (showBonus) {
            BonusPillSection(bonusDays)
            Spacer(modifier = Modifier.height(16.dp))
            // IntrinsicSize.Min height, together with fillMaxHeight on each card, makes both cards
            // as tall as the taller one; weight(1f) splits the width left after the 8dp gap
            // evenly.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This card gets the short day-month date as the activation date, while the
                // billing card beside it receives the day-month-year form for its badge.
                InfoCard(
                    title = stringResource(R.string.bonus_column_your_bonus),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    highlighted = true,
                    content = { BonusIncentiveContent(bonusDays, dates.paidStartDayMonth) }
                )
                InfoCard(
                    title = stringResource(R.string.bonus_column_how_billing),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    highlighted = true,
                    content = {
                        BillingSummaryContent(isMonthly, period, price, dates, dates.paidStartDayMonthYear)
                    }
                )
            }
        } else {
            // Not highlighted, so the body keeps its natural height; passing null for
            // membershipStart leaves out the membership badge.
            InfoCard(
                title = stringResource(R.string.bonus_column_how_billing),
                modifier = Modifier.fillMaxWidth(),
                content = { BillingSummaryContent(isMonthly, period, price, dates, null) }
            )
        }
    }
}

/**
 * Stacks the gradient pill above the bonus headline with 8dp between them.
 */
@Composable
private fun BonusPillSection(bonusDays: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A 999dp corner radius is larger than half the pill's height, so both ends render fully
        // round.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(R.color.bonus_pill_gradient_start),
                            colorResource(R.color.bonus_pill_gradient_end)
                        )
                    )
                )
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "🎁", fontSize = 16.sp, lineHeight = 20.sp)
            Text(
                text = stringResource(R.string.bonus_pill),
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                lineHeight = 12.sp
            )
        }
        val prefix = stringResource(R.string.bonus_title_prefix)
        // Any bonusDays of 1 or less, including zero or negative values, takes the "today"
        // wording; for example 3 formats bonus_title_days with "3" and pairs it with the multi-day
        // suffix.
        val highlight = if (bonusDays <= 1) stringResource(R.string.bonus_title_today)
        else stringResource(R.string.bonus_title_days, bonusDays.toString())
        val suffix = stringResource(if (bonusDays <= 1) R.string.bonus_title_suffix_today else R.string.bonus_title_suffix_multi)
        // Only the highlight span is drawn in the primary colour; the prefix and suffix stay
        // white, and literal spaces join the three parts.
        Text(
            text = buildAnnotatedString {
                append(prefix)
                append(" ")
                withStyle(SpanStyle(color = colorResource(R.color.primary))) {
                    append(highlight)
                }
                append(" ")
                append(suffix)
            },
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.jost_bold)),
            lineHeight = 24.sp
        )
    }
}

/**
 * Emits its pieces straight into the caller's layout, so it depends on being placed inside a
 * Column, the InfoCard body, for vertical stacking.
 */
@Composable
private fun BonusIncentiveContent(bonusDays: Int, activationDate: String) {
    // Uses the same 1-or-less threshold as the pill title, so the singular wording and the "today"
    // headline always agree.
    val daysLabel = if (bonusDays <= 1) stringResource(R.string.bonus_days_single)
    else stringResource(R.string.bonus_days_plural, bonusDays.toString())
    Headline(text = stringResource(R.string.bonus_full_access_days, daysLabel))
    Spacer(modifier = Modifier.height(4.dp))
    Subtitle(text = stringResource(R.string.bonus_activates, activationDate))
}

/**
 * A non-null membershipStart adds the badge under the summary; the same monthlyPrice value is
 * formatted into both the monthly and the yearly strings.
 */
@Composable
private fun BillingSummaryContent(
    isMonthly: Boolean,
    period: String,
    monthlyPrice: String,
    dates: DirectDebitPromoDates,
    membershipStart: String?
) {
    Headline(text = stringResource(R.string.billing_pay_first, period))
    Spacer(modifier = Modifier.height(4.dp))
    Subtitle(
        text = if (isMonthly) {
            stringResource(
                R.string.billing_covers,
                dates.coversMonth,
                monthlyPrice,
                period,
                dates.recurringDate
            )
        } else {
            stringResource(
                R.string.billing_covers_yearly,
                dates.coversFromMonthYear,
                dates.coversUntilMonthYear,
                monthlyPrice,
                period,
                dates.recurringDate
            )
        }
    )
    // Only null hides the badge; an empty string still shows it with an empty label.
    if (membershipStart != null) {
        Spacer(modifier = Modifier.height(8.dp))
        MembershipStartsBadge(membershipStart)
    }
}

/**
 * Small orange tag with a dot on the left and the formatted "membership starts" label.
 */
@Composable
private fun MembershipStartsBadge(label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.promo_orange_100))
            .border(1.dp, colorResource(R.color.black).copy(alpha = 0.08f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // Fixed 8dp circle in the primary colour, vertically centred against the label.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.primary))
        )
        Text(
            text = stringResource(R.string.billing_membership_starts, label),
            color = colorResource(id = R.color.promo_orange_800),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            lineHeight = 16.sp
        )
    }
}

/**
 * Shared dark, medium-weight 14sp style for the first line of each card body.
 */
@Composable
private fun Headline(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.darkText),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        lineHeight = 20.sp
    )
}

/**
 * Shared 12sp secondary style for the explanatory lines beneath a Headline.
 */
@Composable
private fun Subtitle(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.subtitle_color),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.jost)),
        lineHeight = 16.sp
    )
}

/**
 * Clips and borders the whole card with the same 12dp shape, so the header and body backgrounds
 * stay inside the rounded outline.
 */
@Composable
private fun InfoCard(
    title: String,
    modifier: Modifier,
    highlighted: Boolean = false,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                1.dp,
                colorResource(R.color.promo_card_border),
                RoundedCornerShape(12.dp)
            )
    ) {
        // The header strip spans the card width and has start padding only, so long titles can run
        // to the right edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.promo_card_header_bg))
                .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
        ) {
            Text(
                text = title,
                color = colorResource(R.color.newTextSecondary),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.jost_bold)),
                lineHeight = 12.sp
            )
        }
        // A highlighted card's body stretches to fill the remaining card height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (highlighted) Modifier.weight(1f) else Modifier)
                .background(colorResource(R.color.promo_card_body_bg))
                .padding(horizontal = 12.dp, vertical = 16.dp)
        ) {
            // The body Column receives the content, so caller composables are stacked vertically
            // with the 12dp by 16dp padding applied.
            content()
        }
    }
}
