/*
 * Compose building blocks for a competitions screen: a square promo card, an auto-scrolling hero
 * pager with page dots, a ticket-progress block chosen by competition type, a stats strip with a
 * logo row, and small helpers such as a price tag and a bare clickable area. The only state held
 * here belongs to the hero pager. HeroBanner gets its PagerState from the Int overload of
 * rememberPagerState at the end of the file, which runs two coroutines: one watches drag
 * interactions and one advances pages on a timer. HorizontalPager and PageDots both read that one
 * state, so the dots follow both automatic and manual page changes. StatsBar ends with AsSeenOn,
 * and CompetitionFooter only wraps TicketsProgress.
 */
package app.competition3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.BannerContent
import app.cart.ui.CompetitionContent
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.CompetitionTypeID
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.delay

/**
 * Second argument is the index field of AdBannerLazyConfig, here 20.
 */
val reviveBannerTop = AdBannerLazyConfig("revive-banner-top", 20)


/**
 * Null entries mean no config at that list position. A list position and the index field are
 * separate values: position 1 holds index 12, and position 4 holds index 15.
 */
val reviveBannerSlots = listOf(
    null,
    AdBannerLazyConfig(id = "revive-banner-top-12", index = 12),
    null,
    AdBannerLazyConfig(id = "revive-banner-top-13", index = 13),
    AdBannerLazyConfig(id = "revive-banner-top-15", index = 15)
)


@Composable
fun AsSeenOn() {

    Column(
        modifier = Modifier
            .testTag("CompetitionsAsSeenOn")
            .fillMaxWidth()
            .background(colorResource(id = R.color.black))
            .padding(16.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {

            //  Title
            Text(
                text = stringResource(R.string.as_seen_on),
                fontSize = 10.sp,
                lineHeight = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                color = Color(0x66FFFFFF)
            )

            // Keeps an 8dp gap between the title and the divider; the divider then takes all
            // remaining width through weight(1f).
            Spacer(modifier = Modifier.width(8.dp))

            //  Divider
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 2.dp,
                color = colorResource(id = R.color.divider)
            )
        }

        //  Logos Row
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {

            // Drawable ids are drawn left to right in this order, and each logo gets an equal
            // share of the row width.
            val papers = listOf(
                R.drawable.logo_thesun,
                R.drawable.logo_mirror,
                R.drawable.logo_dailystar,
                R.drawable.logo_express,
                R.drawable.logo_dailymail,
                R.drawable.logo_4,
                R.drawable.logo_sky
            )

            // weight(1f) on every image splits the row into seven equal slots, and
            // ContentScale.Fit scales each logo inside its 24dp-high slot without cropping.
            papers.forEach { logo ->
                Image(
                    painter = painterResource(id = logo),
                    modifier = Modifier
                        .height(24.dp)
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    contentDescription = "paper logo",
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
@Composable
fun CompetitionCard(
    data: BannerContent,
    onClick: (BannerContent) -> Unit
) {
    // aspectRatio(1f) makes the card exactly as tall as it is wide, so the cropped image below
    // fills a square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {

        // Bitmap image
        BitmapImage(
            url = data.image,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Bottom arrangement stacks the texts and button upward from the lower edge, 48dp above
        // it, over the image.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = 48.dp)
        ) {

            // Category
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .border(1.dp, colorResource(id = R.color.primary), RoundedCornerShape(4.dp))
            ) {
                Text(
                    text = data.category,
                    fontSize = 11.sp,
                    lineHeight = 18.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    color = colorResource(id = R.color.primary),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(6.dp)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Title
            data.title?.let {
                // Skipped when title is null, but the 8dp spacer after it still renders, so the
                // gap stays.
                Text(
                    text = it,
                    color = Color.White,
                    fontSize = 18.sp,
                    lineHeight = 24.sp,
                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Subtitle
            data.subtitle?.let {
                // Also skipped on null; the 16dp spacer before the button stays either way.
                Text(
                    text = it,
                    color = Color.White,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Button
            ActionButton(
                modifier = Modifier.testTag("CompetitionsEnterToWin"),
                text = data.buttonText,
                onClick = { onClick(data) }
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}


@Composable
fun HeroBanner(
    items: List<Competition>,
    onClick: (Competition) -> Unit,
) {

    val itemsCount = items.size
    // With zero or one competition nothing is drawn at all, so a single item never gets a pager or
    // dots.
    if (itemsCount <= 1) return

    // A single Int argument resolves to the auto-scrolling rememberPagerState defined in this
    // file, not the library overload, which needs a pageCount lambda.
    val pagerState = rememberPagerState(itemsCount)

    Box(
        modifier = Modifier.testTag("CompetitionsHeroBanner")
    ) {
        // Each page wraps just its own item in a one-element list before handing it to
        // PrizePagerContent.
        HorizontalPager(
            state = pagerState
        ) { pageIndex ->
            PrizePagerContent(items = listOf(items[pageIndex]), onClick)
        }

        // Reading currentPage here recomposes the dots whenever the pager settles on a new page,
        // whether the change came from a swipe or from auto-scroll.
        PageDots(
            count = pagerState.pageCount,
            selectedIndex = pagerState.currentPage,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 28.dp)
                .wrapContentSize()
        )
    }


}


@Composable
fun CompetitionContainer(
    modifier: Modifier,
    competition: Competition,
    isPrimary: Boolean,
    isHighlighted: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    enteredData: YouveEnteredData? = null
) {
    // Forwards every argument unchanged; enteredData defaults to null when the caller omits it.
    CompetitionCardItem(
        modifier = modifier,
        competition = competition,
        isPrimary = isPrimary,
        isHighlighted = isHighlighted,
        isFirst = isFirst,
        isLast = isLast,
        enteredData = enteredData
    )
}
@Composable
fun TicketsProgress(comp: Competition) {

    // Built once per call and shared by every label in all branches.
    val labelTextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.roboto_medium)), fontSize = 10.sp, lineHeight = 12.sp)
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 16.dp, end = 12.dp)
    ) {
        // The branch is picked from overrideCompetitionTypeID. Any type not listed renders only
        // the padded empty column.
        when (comp.overrideCompetitionTypeID) {
            // Both subscriber types show the same row: a count on the left and, with its icon, a
            // remaining count on the right. Each part is dropped on its own when its formatted
            // value is null.
            CompetitionTypeID.SubscriberIntroductoryCompetition, CompetitionTypeID.SubscriberMainCompetition -> {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Fills the tickets_won string from getFormattedTicketsSold.
                    comp.getFormattedTicketsSold()?.let {
                        Text(
                            text = stringResource(R.string.tickets_won, it),
                            style = labelTextStyle,
                            color = colorResource(id = R.color.primary),
                            modifier = Modifier.padding()
                        )
                    }

                    // The icon sits inside this let, so it shows only when there is a left count
                    // to show beside it.
                    comp.getFormattedTicketsLeft()?.let {
                        Icon(
                            painter = painterResource(id = R.drawable.thunder_1),
                            modifier = Modifier.size(12.dp),
                            tint = colorResource(id = R.color.primary),
                            contentDescription = null
                        )
                        Text(
                            text = stringResource(R.string.tickets_left, it),
                            style = labelTextStyle,
                            color = colorResource(id = R.color.darkGray),
                            modifier = Modifier.padding()
                        )
                    }
                }

                CompetitionContent(mode = DRAWER_MODE_DEFAULT, competition = comp)
            }

            CompetitionTypeID.InstantEntryCompetition, CompetitionTypeID.ClubCompetition-> {
                // For reward competitions this branch draws nothing, neither the row nor
                // CompetitionContent.
                if(!comp.isRewardCompetition){
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = stringResource(
                                R.string.s_sold,
                                comp.getSafeTicketsProgressFormatted()
                            ),
                            style = labelTextStyle,
                            color = colorResource(id = R.color.primary)
                        )

                        // The weighted spacer pushes the ticket counts to the right end of the
                        // row, away from the sold label.
                        Spacer(modifier = Modifier.weight(1f))

                        // Counts show only when hideTickets is exactly false.
                        if (comp.hideTickets == false) {
                            comp.getFormattedTicketsSold()?.let {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_free_tickets_filled),
                                    modifier = Modifier.size(12.dp),
                                    tint = colorResource(id = R.color.darkGray),
                                    contentDescription = "ticketIcon"
                                )
                                // Sold and max combine into one reading, for example "120 / "
                                // followed by "500". If max is null the text still ends in " / ".
                                Text(
                                    text = "$it / ",
                                    style = labelTextStyle,
                                    color = colorResource(id = R.color.darkGray),
                                    modifier = Modifier.padding(start = 2.dp)
                                )
                            }

                            comp.getFormattedMaxTickets()?.let {
                                Text(
                                    text = it,
                                    style = labelTextStyle,
                                    color = colorResource(id = R.color.primary)
                                )
                            }
                        }
                    }

                    CompetitionContent(mode = DRAWER_MODE_DEFAULT, competition = comp)
                }
            }

            // This type gets only the sold label, with no counts and no reward check.
            CompetitionTypeID.AnimatedOverlayCompetition -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(
                            R.string.sold_s,
                            comp.getSafeTicketsProgressFormatted()
                        ),
                        style = labelTextStyle,
                        color = colorResource(id = R.color.primary)
                    )
                }

                CompetitionContent(mode = DRAWER_MODE_DEFAULT, competition = comp)
            }

            else -> Unit
        }
    }
}
@Composable
fun Placeholder() {
    // Draws nothing; it only fills whatever space its parent gives it.
    Box(
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun CompetitionFooter(
    modifier: Modifier,
    competition: Competition,
    isPrimary: Boolean
) {

    // Applies fillMaxWidth after the caller's modifier, so the footer always spans the width left
    // after that modifier.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {

        // Tickets + progress bar
        TicketsProgress(comp = competition)
    }
}


@Composable
fun PriceTag(
    price: String,
    label: String?,
    colorRes: Int?
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = price,
            fontFamily = FontFamily(Font(R.font.roboto_medium)),
            color = colorResource(id = R.color.primary),
            fontSize = 12.sp
        )
        // Label is optional. Without colorRes the text uses Color.Unspecified, which lets Text
        // take its colour from the style or the surrounding content colour.
        label?.let {
            Text(
                text = it,
                color = colorRes?.let { res -> colorResource(id = res) } ?: Color.Unspecified,
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontSize = 10.sp
            )
        }
    }
}


@Composable
fun EnterButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Has no content of its own, so its size and look come entirely from the caller's modifier;
    // only the click is added.
    Box(
        modifier = modifier.clickable{onClick()}
    )
}


@Composable
fun PageDots(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier,
    activeColor: Color = Color.White,
    inactiveColor: Color = Color.White.copy(alpha = 0.38f),
    inactiveSize: Dp = 6.dp,
    activeSize: Dp = 8.dp,
    spacing: Dp = 8.dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One dot per page. If selectedIndex is outside 0 until count, no dot is active.
        repeat(count) { index ->
            val isSelected = index == selectedIndex
            // Size animates between the two values whenever the selection moves. With count 3 and
            // selectedIndex 1, the dots settle at 6dp, 8dp and 6dp.
            val stickWidGht by animateDpAsState(
                targetValue = if (isSelected) activeSize else inactiveSize,
                label = "dotSize"
            )
            // Colour animates on its own alongside the size, so a dot fades and grows at the same
            // time.
            val color by animateColorAsState(
                targetValue = if (isSelected) activeColor else inactiveColor,
                label = "dotColor"
            )

            Box(
                modifier = Modifier
                    .size(stickWidGht)
                    .background(color, CircleShape)
            )
        }
    }
}


@Composable
fun StatsBar(
    modifier: Modifier,
    texts: StraplineTexts?
) {
    // A colour resource id, not a Color, passed unresolved three times to each ScoreSummary.
    val color = R.color.tertiary
    Column(
        modifier = modifier.testTag("CompetitionsStatsBar").fillMaxWidth().background(colorResource(R.color.black))
            .padding(top = 8.dp)
    ) {

        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {

            //Prizes EST
            ScoreSummary(
                R.drawable.icon_est_2,
                null,
                texts?.prizeStraplineText1?.let{ "$it" + stringResource(R.string.yrs) }?:stringResource(R.string._25_yrs),
                stringResource(R.string.of_prizes),
                color,
                color,
                color
            )

            VerticalDivider(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 12.dp),
                thickness = 2.dp,
                color = colorResource(id = R.color.divider)
            )


            //Winners
            ScoreSummary(
                R.drawable.winners_icon,
                null,
                texts?.prizeStraplineText3?:stringResource(R.string._52m),
                stringResource(R.string.winners),
                color,
                color,
                color
            )

            VerticalDivider(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 12.dp),
                thickness = 2.dp,
                color = colorResource(id = R.color.divider)
            )

            //Prize Value
            ScoreSummary(
                R.drawable.icon_prizes_won,
                null,
                texts?.prizeStraplineText2?:stringResource(R.string._52m),
                stringResource(R.string.of_prizes_won),
                color,
                color,
                color
            )
        }

        // The logo strip sits inside the stats column, below the three summaries and within its
        // black background.
        AsSeenOn()

    }
}



/**
 * Wraps the library pager state with an auto-advance loop that pauses while the user drags. count
 * must be above zero, because the next page is computed modulo pageCount.
 */
@Composable
fun rememberPagerState(count: Int): PagerState {

    val pagerState = rememberPagerState(pageCount = { count })

    // Shared between the two effects: the drag watcher writes it and the scroll loop reads it.
    val isDragged = remember { mutableStateOf(false) }

    // Delay before the next automatic page change
    val pauseDelay = remember { mutableLongStateOf(2000L) }

    // Bumped whenever the auto-scroll loop must restart
    val scrollTrigger = remember { mutableIntStateOf(0) }

    // 4000 ms wait after a swipe, 500 ms page animation and 2000 ms normal wait between pages.
    val dragPauseDelay = 4000L
    val scrollDuration = 500
    val autoScrollDelay = 2000L

    LaunchedEffect(key1 = pagerState) {
        // Listens for the pager's own drag events for as long as this pagerState stays the same.
        pagerState.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> isDragged.value = true
                is DragInteraction.Stop, is DragInteraction.Cancel -> {
                    // Clears the flag first so the restarted loop is free to scroll once its
                    // longer wait ends.
                    isDragged.value = false
                    // Wait longer before resuming after the user has swiped
                    pauseDelay.longValue = dragPauseDelay
                    // Changing this key cancels the running scroll loop and starts a new one, so
                    // the 4000 ms wait counts from the end of the drag.
                    scrollTrigger.intValue++
                }
            }
        }
    }

    // Restarted both for a new pagerState and on every trigger bump.
    LaunchedEffect(key1 = pagerState, key2 = scrollTrigger.intValue) {
        while (true) {
            // The first wait after a restart uses whatever pauseDelay holds: 2000 ms at start,
            // 4000 ms after a drag.
            delay(pauseDelay.longValue)
            // Resets the delay so later rounds use the normal 2000 ms again.
            pauseDelay.longValue = autoScrollDelay

            // If a drag is still in progress when the wait ends, this round is skipped and the
            // loop waits again.
            if (!isDragged.value) {
                // Wraps back to the start. With 3 pages, page 2 gives (2 + 1) % 3 = 0.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                // This suspends for the 500 ms animation, so one full cycle takes about 2500 ms.
                pagerState.animateScrollToPage(nextPage, animationSpec = tween(durationMillis = scrollDuration))
            }
        }
    }

    return pagerState
}
