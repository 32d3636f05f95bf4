/*
 * Draws one subscription plan as a card inside a parent Column: an optional badge above a white
 * rounded card holding the plan name, a savings tag, the prices, a billing note, a select button,
 * an entries row and the feature rows. The isMonthly flag picks the monthly or yearly fields for
 * the savings tag, active price and original price, and turns on the billed-annually line only for
 * yearly. Both button variants call onPlanSelect with this plan. Tapping the entries row only
 * writes true into showEntriesInfo, so the caller owns that state and decides what it opens and
 * when it closes.
 */
package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.di3.ActionContext
import app.theme.config.ButtonColors
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.font.AppText

import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R

// Card Component
@Composable
fun ColumnScope.PlanCard(
    plan: SubscriptionPlan,
    isMonthly: Boolean,
    actions: ActionContext,
    status: String,
    onPlanSelect: (SubscriptionPlan) -> Unit,
    showEntriesInfo: MutableState<Boolean>
) {
    // Badge
    if (plan.isMostPopular || plan.isBestValue) {
        // The badge shows only when the plan is most popular or best value. isMostPopular is
        // tested first, so a plan with both flags gets the most-popular text and white colour.
        // align(End) uses the parent ColumnScope, which is why PlanCard is a ColumnScope
        // extension.
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .align(Alignment.End),
            text = if (plan.isMostPopular) stringResource(R.string.most_popular) else stringResource(R.string.best_value),
            style = TextStyle(
                color = if (plan.isMostPopular) colorResource(R.color.white) else colorResource(R.color.black),
                fontSize = 13.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                lineHeight = 18.sp
            ),
            textAlign = TextAlign.Center
        )
    }

    // Main Card
    Column(
        modifier = Modifier
            .padding(start = 3.dp, end = 3.dp, bottom = 3.dp)
            .background(colorResource(R.color.white), RoundedCornerShape(14))
            .fillMaxWidth(1f)
            .padding(start = 24.dp, end = 24.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card modifier applies 3dp of padding before the background and 24dp after it, so the
        // white area is inset 3dp from the parent and content sits 24dp inside it. No top padding
        // is set, so this spacer supplies the top gap.
        Spacer(Modifier.height(24.dp))

        // Plan Header Row
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Plan Name
            Text(
                text = stringResource(R.string.s_plan, plan.name),
                color = colorResource(R.color.black),
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 24.sp
            )

            // Big Discount
            if (isMonthly) {
                // The savings value comes from the selected billing period. If that value is null,
                // the also block returns early and no tag is drawn, even when the other period has
                // a saving.
                plan.saveAmountMonthly
            } else {
                plan.saveAmountYearly
            }.also { text ->
                if (text == null) return@also

                // The saving is placed into the save string resource. The padding comes after
                // gradientBorder in the chain, so it spaces the text inside whatever that modifier
                // draws.
                Text(
                    text = stringResource(id = R.string.save, text),
                    modifier = Modifier.gradientBorder(
                        listOf(
                            colorResource(R.color.subscription_gradient_start),
                            colorResource(R.color.light_pink),
                            colorResource(R.color.light_pink),
                            colorResource(R.color.subscription_gradient_start)
                        ),
                        colorResource(R.color.light_pink),
                        1,
                        20
                    ).padding(horizontal = 8.dp),
                    color = colorResource(R.color.deepRed),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            }
        }

        Spacer(Modifier.height(4.dp))

        // Price Row
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            // The original price is read for the same period as the active price. When it is null,
            // the strikethrough text below is skipped.
            val showOriginalPrice = if (isMonthly) {
                plan.monthlyOriginalPrice
            } else {
                plan.yearlyOriginalPrice
            }

            // Current selected price
            Text(
                if (isMonthly) {
                    // The active price is shown through toString with no formatting in this
                    // composable, so any currency symbol must already be part of the value.
                    plan.monthlyActivePrice
                } else {
                    plan.yearlyActivePrice
                }.toString(),
                fontSize = 24.sp,
                style = TextStyle(
                    fontSize = 24.sp,
                    lineHeight = 30.sp,
                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                    color = colorResource(R.color.darkText),
                    fontWeight = FontWeight(700),
                )
            )

            // This 8dp gap is always added, so when no original price follows, the month label
            // sits 8dp to the right of the active price.
            Spacer(Modifier.width(8.dp))

            if (showOriginalPrice != null) {
                // Original Price
                Text(
                    showOriginalPrice,
                    color = colorResource(R.color.subtitle_color),
                    style = TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = colorResource(R.color.subtitle_color),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Center
                    ),
                )
            }

            // Month
            Text(
                stringResource(R.string.month),
                style = TextStyle(
                    color = colorResource(R.color.black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 16.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                ),
            )
        }

        // In monthly mode the value is forced to null, so the billed-annually line appears only in
        // yearly mode. In yearly mode it still needs a non-null yearlyTotalPrice, which is passed
        // into the s_billed_annually string.
        if (!isMonthly) {
            plan.yearlyTotalPrice
        } else {
            null
        }.also { actualPrice ->
            if (actualPrice == null) return@also

            AppText(
                text = stringResource(R.string.s_billed_annually, actualPrice),
                modifier = Modifier,
                color = colorResource(R.color.subtitle_color),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium))
            )
        }

        Spacer(Modifier.height(16.dp))

        // Plans with neither flag get the secondary button. Flagged plans get the primary button
        // with colours chosen by flag. Both use status as the label and pass the same plan to
        // onPlanSelect.
        if (!plan.isMostPopular && !plan.isBestValue) {
            SecondaryButton(
                Modifier.fillMaxWidth(1f),
                status,
                false,
                trailingContent = {},
                onClick = { onPlanSelect(plan) }
            )
        } else {
            // The theme's primary button style is copied with only its colours replaced, so every
            // other style property still comes from actions.theme.
            PrimaryButton(
                Modifier.fillMaxWidth(1f),
                text = status,
                trailingContent = {},
                style = actions.theme.buttonTheme.primaryButton.copy(
                    colors = if (plan.isMostPopular) {
                        // isMostPopular is checked before isBestValue, matching the badge, so a
                        // plan with both flags gets the blue-and-white colours.
                        ButtonColors(R.color.niceBlue, R.color.white, R.color.primary)
                    } else if (plan.isBestValue) {
                        ButtonColors(R.color.mustard, R.color.black, R.color.primary)
                    } else {
                        ButtonColors(R.color.primary, R.color.white, R.color.primary)
                    }
                ),
                loading = false,
                onClick = { onPlanSelect(plan) }
            )
        }

        Spacer(Modifier.height(24.dp))

        // Entries Row
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { showEntriesInfo.value = true },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The count and the per-month text are two Text pieces with mirrored corner rounding
            // and the same translucent background. The first has only start padding and the second
            // only end padding, so together they read as one pill. The whole row is clickable and
            // only ever sets showEntriesInfo to true.
            Text(
                text = stringResource(R.string.s_entries_lc, plan.totalEntries),
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.accepted).copy(alpha = 0.2f),
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 4.dp
                        )
                    )
                    .padding(vertical = 4.dp)
                    .padding(start = 10.dp),
                color = colorResource(R.color.accepted),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.jost_bold)),
                lineHeight = 20.sp
            )

            Text(
                text = stringResource(R.string.s_per_month),
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.accepted).copy(alpha = 0.2f),
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 4.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .padding(vertical = 4.dp)
                    .padding(end = 10.dp),
                color = colorResource(R.color.accepted),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 20.sp
            )

            // The info icon sits in the clickable row and has no click handler of its own, so
            // tapping it also sets showEntriesInfo.
            Icon(
                painter = painterResource(R.drawable.ic_info_24dp),
                contentDescription = "info",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp),
                tint = colorResource(R.color.subtitle_color),
            )
        }

        Spacer(Modifier.height(12.dp))

        // Features
        for (feature in plan.features) {
            // included is taken from isBestValue for every feature, so all rows of a best-value
            // plan render as included and all rows of any other plan do not. onInfoClick does
            // nothing here. An empty feature list leaves only the spacers around the loop.
            renderFeatureRow(
                included = plan.isBestValue,
                color = R.color.newTextSecondary,
                feature = feature,
                onInfoClick = {}
            )
            // Each feature row is followed by 12dp, so rows are spaced 12dp apart.
            Spacer(Modifier.height(12.dp))
        }

        // Together with the 12dp after the last feature row, this gives 24dp below the list. The
        // card's 10dp bottom padding then adds 10dp more, making 34dp in total.
        Spacer(Modifier.height(12.dp))
    }
}
