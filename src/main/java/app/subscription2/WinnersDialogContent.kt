/*
 * Builds the winners dialog body as a white rounded card holding a swipeable pager. The pager's
 * page count comes from the winners list, and each page index selects one winner. The same pager
 * state drives the pager and its indicator. The two buttons only forward taps to the caller's
 * callbacks; the content does not close or change anything itself.
 */
package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.winyourdreamcar.R

/**
 * The body of WinnersDialog: what the winners say, one winner a page (avatar, name and prize above their story),
 * with page dots; one button explores the competitions ([onExplore]), the other leaves ([onLeave]).
 */
@Composable
fun WinnersDialogContent(winners: List<HomePageWinner>, onExplore: () -> Unit, onLeave: () -> Unit) {
    // The page count lambda reads winners.size. An empty list gives zero pages, and the pager
    // shows nothing.
    val pagerState = rememberPagerState { winners.size }
    // Modifier order matters: the first padding is an outer margin, then the white rounded
    // background, then the inner padding. So the card sits 16dp from the edges, and its content
    // sits 16dp inside the card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.remember_what_our_winners_always_say),
            color = colorResource(R.color.newTextSecondary),
            textAlign = TextAlign.Center,
        )
        // The page index is always in winners' range because the pager has exactly winners.size
        // pages.
        HorizontalPager(pagerState, Modifier.fillMaxWidth(), pageSpacing = 12.dp) { page ->
            val winner = winners[page]
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    InitialsAvatar(winner.name, winner.avatarUrl)
                    Column {
                        Text(winner.name)
                        Text(winner.prizeString, color = colorResource(R.color.newTextSecondary))
                    }
                }
                // The story card sits below the avatar-and-name row on each page.
                WinnerCard(winner)
            }
        }
        // PagerIndicator gets the same pagerState as the pager above, so both read one page
        // position.
        PagerIndicator(pagerState)
        // onExplore and onLeave are passed straight through; dismissing the dialog is up to the
        // caller.
        PrimaryButton(text = stringResource(R.string.explore_our_competitions), fullWidth = true, onClick = onExplore)
        SecondaryButton(text = stringResource(R.string.cancel_anyway), fullWidth = true, onClick = onLeave)
    }
}
