/*
 * Renders three alternative bodies for a subscription-cancellation dialog, all built from the same
 * SubscriptionManagementData and wired to the same SubscriptionManagementViewModel. Data flows one
 * way: the state object supplies the current plan's name, prices, entry count and end date. Clicks
 * flow back as bound references to onDismiss, onCancelConfirmed and onKeepSubscription. The first
 * two functions render nothing when there is no current plan, while the reminder variant draws
 * anyway and falls back to defaults. None of them keeps state of its own beyond the remembered
 * scroll position in the two scrolling variants.
 */
package app.subscription2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.PrimaryButton
import com.melrorel.winyourdreamcar.R
import app.ui.components.SecondaryButton
import richtext.styledStringResource
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import app.di3.ActionContext

/**
 * Shows the plan summary (name, price with period suffix, end date) followed by the confirm and
 * keep buttons. The parameter named onCancel is the view model itself, and its three handlers are
 * passed as bound method references. Each click therefore calls that instance directly, and the
 * handlers are invoked with no arguments.
 */
@Composable
fun CancelSubscriptionContent(
    onCancel: SubscriptionManagementViewModel,
    theme: ActionContext,
    subscriptionState: SubscriptionManagementData
) {
    // An early return from a composable emits no UI at all, so a null plan leaves the dialog body
    // empty rather than showing placeholder text. The rest of the function can then read
    // currentPlan without null checks.
    val currentPlan = subscriptionState.currentPlan ?: return
    // Modifier order matters here. Height is capped at 60% of the incoming maximum before
    // verticalScroll, so taller content scrolls inside that box. Clip precedes background so the
    // white fill takes the rounded corners, and padding comes after scroll so the inset moves with
    // the content.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxHeight(0.6f)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // Padding is applied before clickable, so the tap target is the icon itself and the 10dp
        // end inset does not respond to taps. align(End) pushes the icon to the right edge of the
        // otherwise centered column.
        Icon(
            painter = painterResource(R.drawable.close_dialog),
            contentDescription = "close button",
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 10.dp)
                .clickable(onClick = onCancel::onDismiss),
            tint = colorResource(R.color.colorDarkGray)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The title takes its text style from theme.theme.fontPack, while the detail texts below
        // set explicit font resources and sizes instead.
        Text(
            text = stringResource(R.string.cancel_your_subscription),
            color = colorResource(R.color.newTextSecondary),
            textAlign = TextAlign.Center,
            style = theme.theme.fontPack.displayL
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The nested column switches to start alignment, so the plan details read left-aligned
        // while the title and buttons around them stay centered.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.current_subscription),
                modifier = Modifier.padding(vertical = 12.dp),
                color = colorResource(R.color.newTextSecondary),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 24.sp
            )
            HorizontalDivider()
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = currentPlan.name ?: "",
                color = colorResource(R.color.newTextSecondary),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium))
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = currentPlan.formattedPrice,
                    color = colorResource(R.color.black),
                    fontSize = 32.sp,
                    fontFamily = FontFamily(Font(R.font.jost_bold))
                )
                // isMonthly chooses the period suffix: true shows the per-month string and false
                // the per-year one, so every non-monthly plan is labelled yearly.
                Text(
                    text = if (currentPlan.isMonthly) stringResource(R.string.slash_month) else stringResource(R.string.slash_year),
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.jost_bold))
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // endDate is inserted as the format argument of this resource string.
            Text(
                text = stringResource(R.string.cancel_subscription_detail1, currentPlan.endDate),
                color = colorResource(R.color.newTextSecondary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium))
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.cancel_subscription_detail2),
                color = colorResource(R.color.newTextSecondary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium))
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // In this variant the cancel choice gets the primary button style and keeping the plan
        // gets the secondary one. The other two variants swap these styles but call the same
        // handlers.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp),
            text = stringResource(R.string.cancel_anyway),
            enabled = true,
            onClick = onCancel::onCancelConfirmed
        )
        Spacer(modifier = Modifier.height(12.dp))
        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp),
            text = stringResource(R.string.keep_subscription),
            enabled = true,
            onClick = onCancel::onKeepSubscription
        )
    }

}

/**
 * Lists what the user loses by cancelling: an entry count, a struck-through base price next to the
 * current price, and a two-by-two grid of benefit tiles. It then offers the same cancel and keep
 * actions side by side. Unlike the summary variant it has no height cap or scroll, so it grows
 * with its content.
 */
@Composable
fun CancelSubscriptionBenefitsContent(
    onCancel: SubscriptionManagementViewModel,
    theme: ActionContext,
    subscriptionState: SubscriptionManagementData
) {
    // Same early return as the summary variant, so nothing is drawn without a current plan.
    val currentPlan = subscriptionState.currentPlan ?: return
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Icon(
            painter = painterResource(R.drawable.close_dialog),
            contentDescription = "close button",
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 10.dp)
                .clickable(onClick = onCancel::onDismiss),
            tint = colorResource(R.color.colorDarkGray)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.if_you_cancel_you_ll_lose_access_to),
            color = colorResource(R.color.newTextSecondary),
            textAlign = TextAlign.Center,
            style = theme.theme.fontPack.titleXL
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.s_entries_monthly, currentPlan.totalEntries ?: 0),
            color = colorResource(R.color.newTextSecondary),
            textAlign = TextAlign.Center,
            style = theme.theme.fontPack.labelXL
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Background is applied before padding, so the primary-colored highlight extends 4dp
            // past the text on each side. A null basePrice passes an empty string as the format
            // argument.
            Text(
                text = stringResource(R.string.s_value, currentPlan.basePrice ?: ""),
                modifier = Modifier
                    .background(colorResource(R.color.primary))
                    .padding(horizontal = 4.dp),
                color = Color.White,
                textDecoration = TextDecoration.LineThrough,
                style = theme.theme.fontPack.labelXL
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.for_just),
                color = colorResource(R.color.newTextSecondary),
                style = theme.theme.fontPack.labelXL
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The asterisk is appended directly to the formatted price in code, outside any string
        // resource.
        Text(
            text = "${currentPlan.formattedPrice}*",
            color = colorResource(R.color.newTextSecondary),
            textAlign = TextAlign.Center,
            style = theme.theme.fontPack.titleXL
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The list is built during composition because it reads string resources, so it is rebuilt
        // on each recomposition. The first two values are wrapped as plain AnnotatedStrings. The
        // last two go through styledStringResource with the tag "notbold" and an 11sp
        // normal-weight SpanStyle.
        val benefits = listOf(
            SubscriptionBenefit(
                R.drawable.subscription_detail_trophy,
                AnnotatedString(stringResource(R.string._21)),
                stringResource(R.string.monthly_competitions)
            ),
            SubscriptionBenefit(
                R.drawable.subscription_detail_gift,
                AnnotatedString(stringResource(R.string._2_3m)),
                stringResource(R.string.available_in_prizes)
            ),
            SubscriptionBenefit(
                R.drawable.subscription_detail_piggy,
                styledStringResource(
                    "notbold",
                    SpanStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal),
                    R.string.up_to_370
                ),
                stringResource(R.string.off_vs_buying_individually)
            ),
            SubscriptionBenefit(
                R.drawable.subscription_detail_coin,
                styledStringResource(
                    "notbold",
                    SpanStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal),
                    R.string.up_to_117
                ),
                stringResource(R.string.saved_vs_direct_purchases)
            )
        )
        // The gradient center (300f, 200f) and radius 180f are in pixels, not dp. The background
        // takes the same 8dp rounded shape that clip applies right after it.
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            colorResource(R.color.subscription_details_card),
                            colorResource(R.color.subscription_details_card)
                        ),
                        center = Offset(300f, 200f),
                        radius = 180f
                    ),
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Two benefits per row, split by a vertical divider; a horizontal divider follows the first row.
            benefits.chunked(2).forEachIndexed { index, rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getOrNull keeps a short final row from throwing. Four benefits chunked by 2
                    // give [trophy, gift] and [piggy, coin], but an odd count would leave the last
                    // row with only its first item plus the divider. Each present item takes
                    // weight(1f), so the two tiles split the row width equally around the 1dp
                    // divider.
                    rowItems.getOrNull(0)?.let { benefit ->
                        SubscriptionBenefitItem(benefit.icon, Modifier.weight(1f), benefit.value, benefit.label)
                    }
                    // The divider has a fixed 32dp height. The enclosing row uses
                    // IntrinsicSize.Min, which sizes the row to the minimum intrinsic height of
                    // its children, so both tiles share one row height.
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(32.dp)
                            .background(colorResource(R.color.offWhite))
                    )
                    rowItems.getOrNull(1)?.let { benefit ->
                        SubscriptionBenefitItem(benefit.icon, Modifier.weight(1f), benefit.value, benefit.label)
                    }
                }
                // index == 0 places the horizontal divider only between the first and second rows.
                // With more than two rows, the later rows get no divider.
                if (index == 0) {
                    // Padding comes before height and background, so the 1dp line is inset 12dp
                    // from each side of the card instead of spanning its full width.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colorResource(R.color.offWhite))
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.savings),
            color = colorResource(R.color.text_quaternary),
            textAlign = TextAlign.Center,
            style = theme.theme.fontPack.labelL.copy(fontSize = 11.sp, lineHeight = 14.sp)
        )
        Spacer(modifier = Modifier.height(48.dp))
        // Both buttons take weight(1f), so they split the width that remains after the 12dp spacer
        // equally. Here cancel uses the secondary style and keep uses the primary one.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel_anyway),
                enabled = true,
                onClick = onCancel::onCancelConfirmed
            )
            Spacer(modifier = Modifier.width(12.dp))
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.keep_subscription),
                enabled = true,
                onClick = onCancel::onKeepSubscription
            )
        }
    }

}

/**
 * Shows a reminder line with highlighted text, two cards for entries and prizes and a per-day
 * price, followed by the cancel and keep buttons. It does not return early on a missing plan. Each
 * plan field is read with a safe call and a fallback, so the layout still appears with default
 * values.
 */
@Composable
fun CancelSubscriptionReminderContent(
    onCancel: SubscriptionManagementViewModel,
    theme: ActionContext,
    subscriptionState: SubscriptionManagementData
) {
    // Same capped, scrolling container as the summary variant, but it may take up to 70% of the
    // available height.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxHeight(0.7f)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Icon(
            painter = painterResource(R.drawable.close_dialog),
            contentDescription = "close button",
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 10.dp)
                .clickable(onClick = onCancel::onDismiss),
            tint = colorResource(R.color.colorDarkGray)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.remember_what_our_winners_always_say),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.newTextSecondary),
            textAlign = TextAlign.Center,
            style = theme.theme.fontPack.titleS
        )
        Spacer(modifier = Modifier.height(12.dp))
        // styledStringResource receives the tag "color" and a span with the primary color. The
        // Text's explicit black color, 20sp size and 26sp line height take precedence over those
        // attributes in displayL. All other displayL attributes still apply.
        Text(
            text = styledStringResource(
                "color",
                SpanStyle(color = colorResource(R.color.primary)),
                R.string.you_gotta_be_in_it_to_win_it
            ),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.black),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
            style = theme.theme.fontPack.displayL
        )
        // ContentScale.Inside only scales the drawable down, never up, so the underline keeps its
        // own size unless it exceeds the space it is given.
        Image(
            painter = painterResource(R.drawable.underline),
            contentDescription = "image description",
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 8.dp, end = 12.dp)
                .wrapContentSize(),
            contentScale = ContentScale.Inside
        )
        Spacer(modifier = Modifier.height(24.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white)),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            Text(
                text = stringResource(R.string.s_entries_monthly, subscriptionState.currentPlan?.totalEntries ?: 0),
                modifier = Modifier.padding(16.dp),
                style = theme.theme.fontPack.labelXL
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white)),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            Text(
                text = stringResource(R.string.available_in_prizes),
                modifier = Modifier.padding(16.dp),
                style = theme.theme.fontPack.labelXL
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three texts sit centered in one row with 4dp gaps. The middle and last texts use
            // the larger titleXL style, while the lead-in uses labelL.
            Text(
                text = stringResource(R.string.don_t_miss_your_next_shot_for),
                color = colorResource(R.color.black),
                style = theme.theme.fontPack.labelL
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.only),
                color = colorResource(R.color.black),
                style = theme.theme.fontPack.titleXL
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string._1_46_day, subscriptionState.currentPlan?.formattedPricePerDay ?: 0),
                color = colorResource(R.color.green),
                style = theme.theme.fontPack.titleXL
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Same layout and handlers as the button row in the benefits variant: cancel on the
            // left in secondary style, keep on the right in primary style, with equal widths.
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel_anyway),
                enabled = true,
                onClick = onCancel::onCancelConfirmed
            )
            Spacer(modifier = Modifier.width(12.dp))
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.keep_subscription),
                enabled = true,
                onClick = onCancel::onKeepSubscription
            )
        }
    }

}
