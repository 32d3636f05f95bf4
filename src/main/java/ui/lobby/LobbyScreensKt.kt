/*
 * Compose UI for a subscriber competition lobby: a past-winners list with paging and pass offers,
 * a shared empty-state panel, a date-driven past-winners card, and a two-column grid of active
 * competitions. lobbyContent derives the selectable dates from SubscriberCompetitionsState and
 * hands them, with a starting index, to PastWinnersContent. pastWinnersSection asks for a day's
 * winners through loadWinners and only renders the list it is given. activeCompetitions reads the
 * activity-scoped HomeViewModel state, picks the subscriber group and lays it out two cards per
 * row through competitionEntryCard. emptyTabState is the fallback for each of these whenever there
 * is nothing to show.
 */
package ui.lobby

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rewards.BaseViewData
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.PrizeWon
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import app.home.HomeViewModel
import app.home.MainViewModelState
import org.koin.androidx.compose.koinViewModel
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel
import app.ui.theme.AppTheme
import java.time.LocalDate

/**
 * Renders one day's winners plus a "see more"/"see less" toggle; loading is delegated to the
 * caller, so the list updates only when the caller passes new winners.
 */
@Composable
fun pastWinnersSection(
    day: LocalDate,
    winners: List<PrizeWon>,
    canGetPass: Boolean,
    loadWinners: (LocalDate) -> Unit,
    getPass: (plan: String) -> Unit
) {
    // Keyed on day, so loadWinners runs on first composition and again each time a different day
    // is passed, not on every recomposition.
    LaunchedEffect(day) { loadWinners(day) }

    // Number of 12-row pages revealed; it starts at 1 and is remembered without a key, so a new
    // day or winners list leaves it unchanged.
    var visibleCount by remember { mutableIntStateOf(1) }

    // Winners are shown in pages of 12
    val pages = winners.take(visibleCount * 12)

    Column(
        Modifier.fillMaxWidth()
    ) {
        // An empty list, including the period before loadWinners delivers data, shows the
        // placeholder instead of rows.
        if (pages.isEmpty()) {
            // emptyTabState fills max size, so this Box gives it a fixed 300dp area to centre
            // within.
            Box(Modifier.height(300.dp)) {
                emptyTabState(LobbySectionKind.PastWinners)
            }
        } else {
            pages.forEachIndexed { index, w ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed 80x48dp slot with Fit scaling, so prize images of any aspect ratio
                    // keep the row height steady.
                    AsyncImage(
                        model = w.imageUrl,
                        contentDescription = stringResource(R.string.image_of_prize_content_description),
                        modifier = Modifier.size(80.dp, 48.dp),
                        contentScale = ContentScale.Fit
                    )

                    Column(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .weight(1f)
                    ) {
                        // Name and prize lines are each omitted when null rather than drawn as
                        // blank text.
                        w.userName?.let {
                            Text(
                                it,
                                color = colorResource(R.color.newTextPrimary),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        w.prizeName?.let {
                            Text(
                                it,
                                color = colorResource(R.color.tertiary),
                                fontSize = 10.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)),
                                lineHeight = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }

                    // Winners without a subscription type get no pass column, and so no "Get"
                    // action either.
                    val plan = w.subscriptionType
                    if (plan != null) {
                        Column(Modifier.padding(horizontal = 8.dp)) {
                            Text(
                                "PASS ${plan.uppercase()}",
                                color = colorResource(R.color.newTextTertiary),
                                fontSize = 10.sp,
                                fontFamily = FontFamily(Font(R.font.jost_medium)),
                                textAlign = TextAlign.End,
                                lineHeight = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            if (canGetPass) {
                                // The click hands back the raw plan string, not the upper-cased
                                // label shown above it.
                                Row(
                                    Modifier
                                        .padding(top = 4.dp)
                                        .clickable { getPass(plan) },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        "Get $plan",
                                        color = colorResource(R.color.primary),
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.jost_medium)),
                                        lineHeight = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                    Icon(
                                        painterResource(R.drawable.ic_arrow_right),
                                        contentDescription = null,
                                        tint = colorResource(R.color.primary)
                                    )
                                }
                            }
                        }
                    }
                }

                // Dividers go only between rows, never after the last visible one.
                if (index != pages.lastIndex) {
                    HorizontalDivider(color = Color.DarkGray.copy(alpha = 0.08f))
                }
            }
        }

        // With 12 or fewer winners everything fits on the first page, so no toggle is drawn.
        if (winners.size > 12) {
            Text(
                text = stringResource(
                    if (winners.size > pages.size)
                        R.string.see_more
                    else
                        R.string.see_less
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .clickable {
                        // Taps add a page while rows remain hidden, otherwise collapse to one
                        // page. With 30 winners: 12 shown, tap gives 24, tap gives 30 (label
                        // switches to see_less), tap returns to 12.
                        visibleCount =
                            if (winners.size > pages.size) visibleCount + 1 else 1
                    },
                color = colorResource(R.color.niceBlue),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Centred two-line placeholder whose emoji and message depend on which lobby section is empty.
 */
@Composable
fun emptyTabState(tab: LobbySectionKind) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp, vertical = 48.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Both when expressions cover each LobbySectionKind without an else branch, so adding a
        // kind means adding a case to each before this compiles.
        val emoji = when (tab) {
            LobbySectionKind.ActiveCompetitions -> "🚀"
            LobbySectionKind.PastWinners -> "🏆"
        }

        Text(
            text = emoji + stringResource(R.string.stay_tuned),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.newTextPrimary),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.jost_semibold)),
            textAlign = TextAlign.Center,
            lineHeight = 26.sp
        )

        Text(
            text = stringResource(
                when (tab) {
                    LobbySectionKind.ActiveCompetitions -> R.string.no_subs_active
                    LobbySectionKind.PastWinners -> R.string.no_subs_past
                }
            ),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.tertiary),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }
}

/**
 * Hosts the past-winners card for the lobby, or the empty state when the lobby yields no dates.
 */
@Composable
fun lobbyContent(
    state: SubscriberCompetitionsState,
    vm: SubscriberCompetitionsViewModel,
    getPass: (String) -> Unit
) {
    val lobby: SubscriberCompetitionLobbyResponse? = state.lobby
    val startDate = lobby?.pastWinnerStartDate
    val endDate = lobby?.pastWinnerEndDate

    // Keyed only on the lobby's start and end dates, so the list is rebuilt when that range
    // changes, not on other state updates.
    val dates = remember(startDate, endDate) { state.pastWinnerDates() }
    // Start on today's date, or on the last available date
    val defaultIndex = remember(startDate, endDate) {
        // Today's date is taken once per date range. Example: with seven dates and today absent,
        // the index is 6; with no dates it is 0.
        val todayIdx = state.pastWinnerDates().indexOf(LocalDate.now())
        if (todayIdx >= 0) todayIdx else maxOf(state.pastWinnerDates().size - 1, 0)
    }

    // A null lobby or an empty range leads here, so PastWinnersContent never receives an empty
    // date list.
    if (dates.isEmpty()) {
        emptyTabState(LobbySectionKind.PastWinners)
    } else {
        Card(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // The starting date index is passed as pageCount.
            PastWinnersContent(
                pageCount = defaultIndex,
                timelineItems = dates,
                state = state,
                vm = vm,
                onGetPass = getPass
            )
        }
    }
}

/**
 * Composes ScreenRouter with no arguments inside the app theme.
 */
@Composable
fun lobbyPreviewHost() {
    AppTheme {
        ScreenRouter(emptyArray<Any>())
    }
}

/**
 * Applies AppTheme around CompetitionCardContent, mapping data to youveEnteredData and
 * onEnterClick to onClick; the validated subtitle is off unless requested.
 */
@Composable
fun competitionEntryCard(
    modifier: Modifier,
    competition: Competition,
    data: YouveEnteredData?,
    isSubscribed: Boolean,
    isEnrolled: Boolean,
    showValidatedSubtitle: Boolean = false,
    onEnterClick: () -> Unit,
) {
    AppTheme {
        CompetitionCardContent(
            modifier = modifier,
            competition = competition,
            isSubscribed = isSubscribed,
            isEnrolled = isEnrolled,
            showValidatedSubtitle = showValidatedSubtitle,
            youveEnteredData = data,
            onClick = onEnterClick,
        )
    }
}

/**
 * Lays out the subscriber competitions from the home state in rows of two, attaching to each the
 * matching entry from list.
 */
@Composable
fun activeCompetitions(
    list: List<YouveEnteredData>?,
    onEnterClick: () -> Unit
) {
    // The view model is scoped to the hosting activity
    val activity = LocalActivity.current as ComponentActivity
    // Needs a ComponentActivity host; the cast throws otherwise. Sharing the activity's store
    // gives this screen the same HomeViewModel instance as other screens using that owner.
    val viewModel: HomeViewModel = koinViewModel(viewModelStoreOwner = activity)
    // BaseViewData() is the value shown until the flow emits.
    val rawState by viewModel.viewState.collectAsState(BaseViewData())
    // Null data falls back to the default home state; data of any other type makes the cast throw.
    val state = rawState.data as MainViewModelState? ?: HomeViewModel.defaultState()

    // Only the first group whose key type matches is used; no match yields an empty list and the
    // empty state below.
    val subscriberEntry = state.competitionGroups.entries
        .firstOrNull { it.key.type == "subscriberCompetitions" }
    val competitions = subscriberEntry?.value ?: emptyList()
    // Subscription and validation flags come from the shared home state and are the same for every
    // card.
    val isSubscribed = state.hasSubscription
    val isEnrolled = state.isUserValidated
    // Five competitions become rows of 2, 2 and 1.
    val chunks = competitions.chunked(2)

    Column(Modifier.fillMaxWidth()) {
        // chunked(2) returns an empty list only when there are no competitions.
        if (chunks.isEmpty()) {
            emptyTabState(LobbySectionKind.ActiveCompetitions)
        } else {
            // IntrinsicSize.Max together with each card's fillMaxHeight makes both cards in a row
            // as tall as the taller one.
            chunks.forEach { pair ->
                Row(
                    Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each card takes the first entry whose compid, converted with toInt, equals
                    // the competition id; a null list gives every card null data.
                    pair.forEach { competition ->
                        val data = list?.firstOrNull {
                            it.compid?.toInt() == competition.id
                        }

                        competitionEntryCard(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            competition = competition,
                            data = data,
                            isSubscribed = isSubscribed,
                            isEnrolled = isEnrolled,
                            onEnterClick = onEnterClick
                        )
                    }
                    // Keeps a lone card at half width
                    if (pair.size < 2) {
                        // Takes the empty second slot, since the single card's weight would
                        // otherwise give it the full row.
                        Spacer(Modifier.weight(1f))
                    }
                }
                // Added after every row, including the last.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
