/*
 * Builds the raffle screen from RaffleViewModel's view state in one scrolling column with 16dp
 * between sections: the fixed how-it-works steps, each listed draw with its prizes and possible
 * opt-in, a row of prize cards, the competitions, the winners and the terms link. RaffleHeading
 * and RaffleBody give every text one of two styles. Both pad 16dp at the sides unless the caller
 * passes its own modifier, which replaces that padding. Taps go to the view model for the opt-in
 * or to the URI handler for the terms.
 */
package app.raffle2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.RaffleState
import app.home.RaffleViewModel
import coil.compose.AsyncImage
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * The raffle screen (route raffle_screen): how the raffle works, its draws (with the opt-in a draw may
 * need), its prizes, the competitions whose tickets also enter it, the winners of the current page,
 * and the terms link.
 */
@Composable
fun emptyPreview() {
    // koinViewModel resolves the view model through Koin, scoped to the current owner, so
    // recompositions reuse the same instance.
    val viewModel = koinViewModel<RaffleViewModel>()
    // collectAsState turns the view state flow into Compose state, so each emission recomposes the
    // screen.
    val viewData by viewModel.viewState.collectAsState()
    // Until the view model has data, its empty state stands in.
    val state = viewData.data as? RaffleState ?: viewModel.createEmptyData()
    // The handler is read during composition because the click lambda of the terms link runs
    // outside it.
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RaffleHowItWorks()
        // The configured raffle's next regular draw and its grand draw, as the socket lists them.
        listOfNotNull(state.dailyDraw, state.grandFinaleDraw).forEach { draw ->
            RaffleHeading(draw.publicMeta.name)
            RaffleBody(draw.publicMeta.description)
            // One body line per prize of the draw, by its public name.
            draw.prizes.forEach { RaffleBody(it.publicMeta.name) }
            // A draw that needs an opt-in offers it to a logged-in user until the socket lists them opted in.
            if (state.isLoggedIn && draw.requiresOptin && !draw.userOptedIn) {
                // Passing a modifier drops RaffleHeading's default padding, so the 16dp is added
                // again before clickable.
                RaffleHeading(stringResource(R.string.wallet_opt_in), Modifier.padding(horizontal = 16.dp).clickable { viewModel.optIn(draw) })
            }
        }
        // With no prizes the row is left out, so no empty item adds another 16dp gap.
        if (state.prizes.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(state.prizes) { prize ->
                    Column(modifier = Modifier.width(160.dp)) {
                        // Each card is 160dp wide with 10dp between cards; the image fills that
                        // width at 1.5:1, about 160 by 107dp, cropped and clipped to 8dp corners.
                        AsyncImage(
                            model = prize.imageUrl,
                            contentDescription = prize.name,
                            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                        RaffleBody(prize.name)
                    }
                }
            }
        }
        // The heading shows only with at least one competition; each line prefers the mobile title
        // and uses the full title when it is null.
        if (state.competitions.isNotEmpty()) {
            RaffleHeading(stringResource(R.string.subscribers_get_raffle_compact))
            state.competitions.forEach { competition ->
                RaffleBody(competition.mobileTitle ?: competition.title)
            }
        }
        // A winner without a username still gets an empty body line.
        state.currentPageWinners.forEach { winner ->
            RaffleBody(winner.username ?: "")
        }
        // Copying termsLink into a local lets the null check smart-cast it for the click lambda.
        val termsLink = state.termsLink
        if (termsLink != null) {
            Text(
                text = stringResource(R.string.raffle_terms_and_conditions),
                modifier = Modifier.padding(horizontal = 16.dp).clickable { uriHandler.openUri(termsLink) },
                style = TextStyle(
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 16.sp,
                ),
            )
        }
    }
}

/** The three steps of the raffle: join, enter, win. */
@Composable
private fun RaffleHowItWorks() {
    // The column already pads 16dp at the sides, so each text gets a bare Modifier. Each 8dp
    // spacer plus the 4dp spacing on either side puts 16dp between steps.
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        RaffleHeading(stringResource(R.string.raffle_hiw_title_1), Modifier)
        RaffleBody(stringResource(R.string.raffle_hiw_body_1), Modifier)
        Spacer(Modifier.height(8.dp))
        RaffleHeading(stringResource(R.string.raffle_hiw_title_2), Modifier)
        RaffleBody(stringResource(R.string.raffle_hiw_body_2), Modifier)
        RaffleBody(stringResource(R.string.raffle_hiw_bullets), Modifier)
        Spacer(Modifier.height(8.dp))
        RaffleHeading(stringResource(R.string.raffle_hiw_title_3), Modifier)
        RaffleBody(stringResource(R.string.raffle_hiw_body_3), Modifier)
        RaffleBody(stringResource(R.string.raffle_hiw_tip), Modifier)
    }
}

/**
 * Headings are 18sp semibold on 24sp lines in the primary text colour.
 */
@Composable
private fun RaffleHeading(text: String, modifier: Modifier = Modifier.padding(horizontal = 16.dp)) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.newTextPrimary),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost_semibold)),
            lineHeight = 24.sp,
        ),
    )
}

/**
 * Body text is 14sp regular on 20sp lines in the secondary text colour.
 */
@Composable
private fun RaffleBody(text: String, modifier: Modifier = Modifier.padding(horizontal = 16.dp)) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.newTextSecondary),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            lineHeight = 20.sp,
        ),
    )
}
