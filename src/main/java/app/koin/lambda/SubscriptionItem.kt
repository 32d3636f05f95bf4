/*
 * Draws the subscriber section shown above the prize rows: an optional subtitle with an inline
 * info icon, a subscribers' competition card, an optional boost card with plan choices and a
 * postal entry, an optional pager of upcoming competitions, and a prizes heading. Flags from
 * MainViewModelState and SubscriberCompetitionDetailsState decide which parts and texts appear,
 * and Competition supplies the subtitle text. Taps are forwarded to
 * CompetitionContextPlanCallbacks. The values named navigation and viewState are only passed on to
 * SubscriptionInfoIcon.
 */
package app.koin.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import ga.colorRes
import ga.fontFamilyRes
import androidx.compose.material3.SheetState as y7_2
import app.prize.ui2.annotatedStringOf
import app.rewards.image.InlineContentText
import app.home.CompetitionContextPlanCallbacks
import app.home.MainViewModelState
import app.home.SubscriberCompetitionDetailsState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.ui.compose.PagerIndicator

/**
 * Builds the whole section as one column, so CompetitionListBuilder places it as a single
 * lazy-list item and it scrolls as one block.
 */
@Composable
internal fun SubscriptionItem(
    subscriptionState: MainViewModelState,
    competition: Competition,
    actions: SubscriberCompetitionDetailsState,
    upcomingItems: List<Any>,
    navigation: c0_2,
    viewState: y7_2,
    planCallbacks: CompetitionContextPlanCallbacks,
) {
    // Only the top gets padding here; every child sets its own 10dp horizontal margin, and the
    // lobby background fills the full width behind those margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorRes(R.color.lobbyBackground))
            .padding(top = 16.dp),
    ) {
        // Read once and used twice below: it picks the card description and it gates the boost
        // card.
        val canSubscribe = subscriptionState.canSubscribe

        // Content rendered wherever the subtitle references the "iconId" placeholder
        val inlineContent = mapOf(
            "iconId" to InlineTextContent(
                Placeholder(36.sp, 36.sp, PlaceholderVerticalAlign.TextCenter),
            ) {
                // Each occurrence of the placeholder is drawn as a 36sp square centred on the text
                // line, filled by SubscriptionInfoIcon.
                SubscriptionInfoIcon(actions, navigation, viewState)
            },
        )
        // During a discount campaign the validated subtitle is shown, otherwise the regular one;
        // if the chosen value is null, nothing is drawn, so the info icon does not appear either.
        val subText = if (subscriptionState.isDiscountCampaign) {
            competition.subtitleTextValidated
        } else {
            competition.subtitleText
        }
        if (subText != null) {
            // Text longer than two lines is cut off, and the layout result is ignored.
            InlineContentText(
                text = annotatedStringOf(subText, true),
                inlineContent = inlineContent,
                modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth(),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    lineHeight = 24.sp,
                ),
                maxLines = 2,
                textAlign = TextAlign.Center,
                onTextLayout = {},
            )
        }

        // Modifier order matters: the first 10dp padding sits outside the white rounded background
        // as a margin, and the 12dp by 8dp padding after it sits inside the card around its
        // content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 10.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the coin as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.coin),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
            // weight(1f) gives the text column all of the row's width left after the 28dp image.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Text(
                    text = stringResource(R.string.subscribers_competition),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    fontSize = 12.sp,
                    fontFamily = fontFamilyRes(R.font.jost_medium),
                    lineHeight = 16.sp,
                )
                // The subscriber wording is chosen only when canSubscribe is false and
                // isSubscriber is true; every other combination, for example canSubscribe true, or
                // both flags false, shows the unsubscribed wording.
                Text(
                    text = stringResource(
                        if (!canSubscribe && subscriptionState.isSubscriber) {
                            R.string.subscribers_competition_desc_sub
                        } else {
                            R.string.subscribers_competition_desc_unsub
                        },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorRes(R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = fontFamilyRes(R.font.jost),
                    lineHeight = 16.sp,
                )
            }
        }

        // Shown only when boosting is enabled and the user can subscribe; whenever canSubscribe is
        // false it stays hidden, whatever isBoostEnabled holds.
        if (actions.isBoostEnabled && canSubscribe) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 10.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_tickets_star),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                )
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(
                        text = stringResource(R.string.boost_your_chances),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.DarkGray,
                        fontSize = 12.sp,
                        fontFamily = fontFamilyRes(R.font.jost_medium),
                        lineHeight = 16.sp,
                    )
                    Text(
                        text = stringResource(R.string.boost_your_chances_desc),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorRes(R.color.newTextTertiary),
                        fontSize = 12.sp,
                        fontFamily = fontFamilyRes(R.font.jost),
                        lineHeight = 16.sp,
                    )
                    Row(
                        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each of the three cards has weight 1f, so after the two 8dp gaps they
                        // split the row evenly. Their ticket counts of 2, 6 and 15 are formatted
                        // into the s_tickets string, and each card calls its own plan callback.
                        PlanCard(
                            stringResource(R.string.essential_plan),
                            stringResource(R.string.s_tickets, 2),
                            colorRes(R.color.newTextTertiary),
                            Modifier.weight(1f),
                            { planCallbacks.onEssentialPlanClick() },
                        )
                        PlanCard(
                            stringResource(R.string.premium_plan),
                            stringResource(R.string.s_tickets, 6),
                            colorRes(R.color.blue_tickets),
                            Modifier.weight(1f),
                            { planCallbacks.onPremiumPlanClick() },
                        )
                        PlanCard(
                            stringResource(R.string.ultimate_plan),
                            stringResource(R.string.s_tickets, 15),
                            Color(0xFFFC9E2F),
                            Modifier.weight(1f),
                            { planCallbacks.onUltimatePlanClick() },
                        )
                    }
                    // background comes before clip, so the grey fill keeps square corners while
                    // the clip rounds the area of the clickable that follows; a tap anywhere in
                    // the row calls onPostalEntryClick.
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFF2F2F2))
                            .clip(RoundedCornerShape(4.dp))
                            .clickable(onClick = { planCallbacks.onPostalEntryClick() }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label gets its own darker rounded background, drawn before the
                        // padding, so the fill covers the padded area too.
                        Text(
                            text = stringResource(R.string.postal_entry),
                            modifier = Modifier
                                .background(Color(0xFFE7E7E9), RoundedCornerShape(4.dp))
                                .padding(horizontal = 16.dp, vertical = 4.dp)
                                .height(IntrinsicSize.Max),
                            color = colorRes(R.color.newTextTertiary),
                            fontSize = 10.sp,
                            fontFamily = fontFamilyRes(R.font.jost_semibold),
                        )
                        Text(
                            text = "1 ticket",
                            modifier = Modifier.padding(horizontal = 18.dp),
                            color = colorRes(R.color.newTextSecondary),
                            fontSize = 10.sp,
                            fontFamily = fontFamilyRes(R.font.jost),
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = colorRes(R.color.primary),
                        )
                    }
                }
            }
        }

        // The heading, pager, spacer and indicator are all skipped for an empty list, so a pager
        // with zero pages is never built.
        if (upcomingItems.isNotEmpty()) {
            Text(
                text = stringResource(R.string.subscriber_upcoming),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 10.dp),
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorRes(R.color.subscription_start),
                            colorRes(R.color.subscription_end),
                        ),
                    ),
                    fontSize = 16.sp,
                    fontFamily = fontFamilyRes(R.font.jost_semibold),
                    lineHeight = 22.sp,
                ),
            )
            // The page count is read through a lambda, so it follows upcomingItems.size when the
            // section recomposes, and page indices stay within 0 to size minus 1 for the lookup
            // below.
            val pagerState = rememberPagerState(pageCount = { upcomingItems.size })
            // The 10dp content padding matches the side margin of the cards above, and pageSpacing
            // keeps 10dp between adjacent pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 10.dp),
                pageSpacing = 10.dp,
            ) { page ->
                UpcomingCompetitionCard(upcomingItems[page], subscriptionState, actions)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The indicator is given the same pagerState the pager uses, so it tracks the current
            // page as the user swipes.
            PagerIndicator(
                pagerState,
                colorRes(R.color.primary),
                colorRes(R.color.text_quaternary),
                8.dp,
                6,
                8.dp,
            )
        }

        // Always drawn last; CompetitionListBuilder adds the prize rows straight after this item,
        // so this heading sits directly above them.
        Text(
            text = stringResource(R.string.prizes_for_this_comp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .padding(top = 24.dp, bottom = 16.dp),
            style = TextStyle(
                color = colorRes(R.color.newTextPrimary),
                fontSize = 16.sp,
                fontFamily = fontFamilyRes(R.font.jost_semibold),
                lineHeight = 22.sp,
            ),
        )
    }
}
