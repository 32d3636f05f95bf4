/*
 * Renders one promotional subscription plan as Compose UI: a header row, then a white rounded
 * panel holding the plan name with an optional badge, a price block, an entries summary, an
 * optional pre-subscription offer, a select button and an expandable entries list. The price block
 * has two layouts chosen by isMonthly, and each shows struck-through or follow-on prices only when
 * the plan supplies them. The badge and the button colors both depend on isMostPopular and
 * isBestValue, with isMostPopular winning when both are set. The card keeps no state of its own:
 * both expansion flags are caller-owned MutableState objects read and written here, and a
 * selection is reported by passing the plan to onPlanSelected.
 */
package app.blackfriday

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.ui.button.AppButton
import app.ui.button.AppButtonColors
import app.ui.button.GradientButton
import app.ui.color.appColor
import app.ui.text.annotatedStringResource

import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R

/**
 * As a ColumnScope extension it can only be called inside a Column, and it emits the header Row
 * and the card Column as two siblings in that caller's column. Writes to expandedState toggle the
 * entries list, and the caller sees those writes because it owns the state.
 */
@Composable
fun ColumnScope.BlackFridayPlanCard(
    preSubscriptionOffer: PreSubscriptionOffer?,
    priceColor: Color,
    secondaryTextColor: Color,
    theme: AppTheme,
    plan: SubscriptionPlan,
    buttonText: String,
    onPlanSelected: (SubscriptionPlan) -> Unit,
    expandedState: MutableState<Boolean>,
    mutedColor: Color,
    promotionColor: Color,
    isMonthly: Boolean,
    comparisonPrice: String?,
    expandedDetails: MutableState<Boolean>
) {
    // Header: logo and "BLACK FRIDAY" title
    Row(
        Modifier
            .padding(vertical = 8.dp)
            .padding(start = 25.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BlackFridayLogo()
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.black_friday_title).uppercase(),
            style = headingTextStyle(13.sp, 18.sp, headingFontFamily, 500, appColor(R.color.white))
        )
    }
    // Modifier order matters here: the 3dp outer padding is applied before the white background,
    // so a 3dp band of whatever lies behind shows on the left, right and bottom edges. The later
    // 24dp horizontal padding then insets only the content inside the white area.
    Column(
        Modifier
            .padding(start = 3.dp, end = 3.dp, bottom = 3.dp)
            .background(appColor(R.color.white), RoundedCornerShape(14.dp))
            .fillMaxWidth(1f)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(24.dp))
        // The 100dp minimum height keeps the name and price block the same size whether or not the
        // optional promotion lines below are present.
        Column(Modifier.heightIn(min = 100.dp)) {
            Row(
                Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.s_plan, plan.name),
                    style = headingTextStyle(18.sp, 24.sp, headingFontFamily, 500, appColor(R.color.black))
                )
                // The badge appears when either flag is set, and isMostPopular decides both its
                // text and its color, so a plan with both flags gets the niceBlue most-popular
                // badge.
                if (plan.isMostPopular || plan.isBestValue) {
                    Text(
                        text = stringResource(
                            if (plan.isMostPopular) R.string.most_popular else R.string.best_value
                        ).uppercase(),
                        modifier = Modifier
                            .background(
                                if (plan.isMostPopular) appColor(R.color.niceBlue) else appColor(R.color.mustard),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        style = textStyle(11.sp, 18.sp, headingFontFamily, 500, Color.White)
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            // This strike-through style is built once and reused by both price layouts for the
            // crossed-out price.
            val originalPriceStyle = textStyle(14.sp, 20.sp, mediumFontFamily, 500, mutedColor)
                .copy(textDecoration = TextDecoration.LineThrough)
            val promotionTextStyle = textStyle(12.sp, 16.sp, mediumFontFamily, 500, promotionColor)
            // The monthly layout shows the active price with a first-month label and then the
            // price that follows. The yearly layout shows a per-month promotional price, the total
            // billed today, and the later yearly price.
            if (isMonthly) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = plan.monthlyActivePrice,
                        style = textStyle(24.sp, 30.sp, boldFontFamily, 700, priceColor)
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When monthlyPromotionFromPrice is null, only the first-month label is
                        // shown here, and the follow-on line below is also skipped. The 4dp spacer
                        // between them still stays in place.
                        plan.monthlyPromotionFromPrice?.let {
                            Text(text = it, style = originalPriceStyle)
                        }
                        Text(
                            text = stringResource(R.string.black_friday_first_month),
                            style = promotionTextStyle
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                plan.monthlyPromotionFromPrice?.let {
                    Text(
                        text = stringResource(R.string.black_friday_then_price, it),
                        style = promotionTextStyle
                    )
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null yearlyPromotionMonthlyPrice does not remove this Text, so the
                    // struck-through price and the per-month label after it keep their positions
                    // in the row.
                    Text(
                        text = plan.yearlyPromotionMonthlyPrice ?: "",
                        style = textStyle(24.sp, 30.sp, boldFontFamily, 700, priceColor)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        plan.yearlyOriginalPrice?.let {
                            Text(text = it, style = originalPriceStyle)
                        }
                        Text(
                            text = stringResource(R.string.month),
                            style = promotionTextStyle
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                // The map gives the highlight SpanStyle the key "price", and yearlyTotalPrice is
                // passed as the argument for the billed-today string resource.
                Text(
                    text = annotatedStringResource(
                        R.string.black_friday_billed_today,
                        mapOf(
                            "price" to SpanStyle(
                                color = priceHighlightColor,
                                fontWeight = FontWeight(600),
                                fontFamily = semiBoldFontFamily
                            )
                        ),
                        plan.yearlyTotalPrice
                    ),
                    style = textStyle(13.sp, 18.sp, regularFontFamily, 400, secondaryTextColor)
                )
                Spacer(Modifier.height(4.dp))
                plan.yearlyPromotionFromPrice?.let {
                    Text(
                        text = stringResource(R.string.black_friday_then_year, it),
                        style = promotionTextStyle
                    )
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        // Entries summary, with the "worth" column when a comparison price is known
        Box(
            Modifier
                .fillMaxWidth()
                .background(appColor(R.color.green, 0.1f), RoundedCornerShape(8.dp))
        ) {
            // Both columns have weight 1f, so each takes half the row when a comparison price
            // exists. When comparisonPrice is null, the entries column is the only weighted child
            // and fills the full width.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Column(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.s_entries_lc, plan.totalEntries),
                        style = textStyle(16.sp, 22.sp, boldFontFamily, 700, entriesTextColor)
                    )
                    Text(
                        text = stringResource(R.string.black_friday_every_month),
                        style = textStyle(12.sp, 16.sp, regularFontFamily, 400, secondaryTextColor)
                    )
                }
                if (comparisonPrice != null) {
                    Column(
                        Modifier
                            .weight(1f)
                            .padding(start = 18.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.black_friday_worth, comparisonPrice),
                            style = textStyle(16.sp, 22.sp, boldFontFamily, 700, entriesTextColor)
                        )
                        Text(
                            text = stringResource(R.string.black_friday_bought_separately),
                            style = textStyle(12.sp, 16.sp, regularFontFamily, 400, secondaryTextColor)
                        )
                    }
                }
            }
            // The badge is aligned to the Box's TopEnd, so it sits over the top-right corner of
            // the Row. Color.Unspecified keeps the drawable's own colors instead of applying a
            // tint.
            if (comparisonPrice != null) {
                Icon(
                    painter = painterResource(R.drawable.bf_pass_arrow_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp),
                    tint = Color.Unspecified
                )
            }
        }
        // The spacer sits inside the null check, so no extra gap is left when there is no offer.
        if (preSubscriptionOffer != null) {
            Spacer(Modifier.height(16.dp))
            PreSubscriptionOfferSection(preSubscriptionOffer, priceColor, secondaryTextColor)
        }
        Spacer(Modifier.height(20.dp))
        val buttonIcon: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
        }
        val buttonStyle = theme.components.buttons.primary
        // A plan with neither flag gets the gradient-backed button. A flagged plan gets the
        // theme's primary style with colors swapped in, following the same
        // isMostPopular-over-isBestValue order as the badge: niceBlue with white, or mustard with
        // black. In both cases a click passes this plan to onPlanSelected.
        if (!plan.isMostPopular && !plan.isBestValue) {
            GradientButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                appColor(R.color.gradientSecondaryColor1),
                                appColor(R.color.gradientSecondaryColor2)
                            )
                        ),
                        buttonStyle.shape
                    ),
                text = buttonText,
                icon = buttonIcon,
                style = buttonStyle,
                height = 40.dp,
                onClick = { onPlanSelected(plan) }
            )
        } else {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                icon = buttonIcon,
                style = buttonStyle.copy(
                    colors = AppButtonColors(
                        if (plan.isMostPopular) R.color.niceBlue else R.color.mustard,
                        if (plan.isMostPopular) R.color.white else R.color.black,
                        R.color.primary
                    )
                ),
                height = 40.dp,
                onClick = { onPlanSelected(plan) }
            )
        }
        Spacer(Modifier.height(16.dp))
        // Toggles the expandable entries list
        val toggleExpanded = remember { { expandedState.value = !expandedState.value } }
        Row(
            Modifier.clickable(onClick = toggleExpanded),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.black_friday_see_entries, plan.totalEntries),
                style = textStyle(13.sp, 18.sp, mediumFontFamily, 500, secondaryTextColor)
            )
            Spacer(Modifier.width(2.dp))
            // The arrow drawable from the button is turned a quarter turn one way when expanded
            // and the opposite way when collapsed, so it flips whenever expandedState changes.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (expandedState.value) -90f else 90f),
                tint = secondaryTextColor
            )
        }
        // AnimatedVisibility animates the list in and out as expandedState changes. The list's own
        // expansion flag is passed in as expandedDetails, so its value lives with the caller and
        // is kept while the list is hidden.
        AnimatedVisibility(visible = expandedState.value) {
            PlanEntriesList(plan, secondaryTextColor, expandedDetails)
        }
        Spacer(Modifier.height(24.dp))
    }
}
