/*
 * Turns a LobbyState into separate lazy-list item lambdas, one per lobby section, each reading
 * only the fields it shows. The caller decides which items appear and in what order. Every factory
 * is a plain function, so the state is captured when the lambda is built, and newer state needs a
 * newly built lambda. The headline falls back to a bundled string when the state has no headline.
 */
package app.prize.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.LobbyState
import app.ui.competition.CompetitionCard
import app.ui.components.SectionHeader
import app.ui.lobby.LobbyFeatures
import app.ui.lobby.LobbyFooter
import app.ui.text.AppText
import app.ui.theme.appColor
import app.ui.tickets.TicketsProgress
import com.melrorel.winyourdreamcar.R

/**
 * Lazy list items of the lobby screen.
 */
fun lobbyHeadlineItem(state: LobbyState): @Composable LazyItemScope.() -> Unit = {
    AppText(
        modifier = Modifier
            .background(appColor(R.color.lobbyBackground))
            .padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        text = state.headline ?: stringResource(R.string.transform_your_lifestyle),
        style = TextStyle(
            color = appColor(R.color.primaryDark),
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            lineHeight = 22.sp
        )
    )
}

fun lobbySectionHeaderItem(state: LobbyState): @Composable LazyItemScope.() -> Unit = {
    SectionHeader(Modifier, state.title, state.subtitle, true)
}

fun lobbyFeaturesItem(state: LobbyState): @Composable LazyItemScope.() -> Unit = {
    LobbyFeatures(state.features, state.featuresTitle)
}

/**
 * When no competition is featured, this emits no content, but the lazy item itself still exists.
 */
fun lobbyFeaturedCompetitionItem(state: LobbyState): @Composable LazyItemScope.() -> Unit = {
    state.featuredCompetition?.let { competition ->
        CompetitionCard(
            competition,
            Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 18.dp)
        )
    }
}

/**
 * Unlike the card item, this always renders TicketsProgress; with no featured competition, all
 * three values it receives are null.
 */
fun lobbyTicketsItem(state: LobbyState): @Composable LazyItemScope.() -> Unit = {
    val competition = state.featuredCompetition
    TicketsProgress(
        true,
        competition?.maxEntries,
        competition?.formattedTicketsSold,
        competition?.formattedTicketsLeft
    )
}

/**
 * The footer content is passed straight through without any null check here.
 */
fun lobbyFooterItem(state: LobbyState): @Composable LazyItemScope.() -> Unit = {
    LobbyFooter(state.footer)
}
