/*
 * Draws the free-prize (reward) competition screen and routes its entry button. Content gets a
 * PrizeDetailViewModel from Koin, collects its view state, and renders from the
 * FreeCompetitionViewData that state holds. The button label in Content and the action in
 * onEntryClick switch on the same freeCompetitionButtonState, so a new state needs a branch in
 * both when blocks. onEntryClick keeps no state: it only calls view-model methods for navigation,
 * posting the cart action, and the wallet and selection updates.
 */
package app.core

import account.items.FreeCompetitionButtonState
import account.items.LaunchCart
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.config3.CompetitionScreenConfig
import app.home.FreeCompetitionViewData
import app.home.PrizeDetailViewModel
import app.home.TicketsPageState
import app.navigation3.CheckoutScreen
import app.navigation3.Login
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The reward (free-prize) competition in the dynamic competition screen. */
object RewardPrizeComposables {

    /**
     * The free competition screen ("FreeCompetitionScreen") for the competition of [config], whose
     * featured [prize] ([prizeId]) is the reward: PrizeDetailViewModel(competition id, prize, prize id)
     * loads it, the countdown and the user's reward tickets on every resume, and resolves the entry
     * button (the compiled screen is app/callbacks/PrizeContent.kt, whose button texts and actions
     * these follow).
     */
    @Composable
    fun Content(prize: Prize?, prizeId: Int?, config: CompetitionScreenConfig) {
        // Koin passes the competition id, the prize and the prize id to the PrizeDetailViewModel
        // definition in this order; prize and prizeId may be null.
        val viewModel = koinViewModel<PrizeDetailViewModel>(parameters = { parametersOf(config.competitionID, prize, prizeId) })
        val viewData by viewModel.viewState.collectAsState()
        // Until the state holds FreeCompetitionViewData (for example, before the first load), the
        // screen draws the view model's empty data, so the cast never fails and the layout still
        // renders.
        val state = viewData.data as? FreeCompetitionViewData ?: viewModel.createEmptyData()
        // onResume runs on every return to the resumed state, not only on first composition, so
        // the data is loaded again each time.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
        val reward = state.freeCompetitionReward
        Column(modifier = Modifier.fillMaxSize().testTag("FreeCompetitionScreen")) {
            IconButton(onClick = { viewModel.navigateBack() }) {
                Icon(painterResource(R.drawable.back_top_bar_chevron), contentDescription = null)
            }
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                config.competitionTitle?.let { title -> Text(title, fontSize = 20.sp) }
                // The first carousel item takes priority; the reward's own image is used only when
                // the carousel is empty, and with neither, no image is drawn.
                val image = state.carouselMedia.firstOrNull() ?: reward?.imageUrl
                if (image != null) {
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The reward's name and the free-entry label appear only once a reward is loaded.
                if (reward != null) {
                    Text(reward.name, fontSize = 18.sp)
                    Text(stringResource(R.string.free_entry), fontSize = 14.sp)
                }
                if (state.countDownFormattedDate.isNotEmpty()) {
                    Text(state.countDownFormattedDate, fontSize = 14.sp)
                }
                // The prize straplines (PrizeDetailViewModel.refreshStraplines), one line each.
                state.straplines?.let { texts ->
                    listOfNotNull(texts.prizeStraplineText1, texts.prizeStraplineText2, texts.prizeStraplineText3).forEach { Text(it, fontSize = 14.sp) }
                }
                // Only valid tickets are counted: with three reward tickets of which one is
                // invalid, this shows 2, and with none valid the line is hidden. onEntryClick puts
                // the same count into the cart.
                val held = state.rewardTickets.count { it.isValid }
                if (held > 0) {
                    Text("${stringResource(R.string.your_free_tickets)}: $held", fontSize = 14.sp)
                }
                // Any error in the view state is shown as its toString text, below the ticket
                // count.
                viewData.error?.let { error -> Text(error.toString(), fontSize = 14.sp) }
                // The how-to-get text appears only in the HowToGet page state, which the
                // NO_REWARDS button sets through updateWalletDetails.
                if (state.ticketsPageState == TicketsPageState.HowToGet) {
                    state.howToGetMoreTicketsContent?.let { text -> Text(text, fontSize = 14.sp) }
                }
            }
            // The when covers every button state; ERROR gives no label, so no button is drawn in
            // that state.
            val text = when (state.freeCompetitionButtonState) {
                FreeCompetitionButtonState.NOT_LOGGED_IN -> stringResource(R.string.register_and_get_free_tickets)
                FreeCompetitionButtonState.NOT_VALIDATED -> stringResource(R.string.validate_and_enter_now)
                FreeCompetitionButtonState.NO_REWARDS -> stringResource(R.string.how_to_get_more_free_tickets)
                FreeCompetitionButtonState.CHECKOUT -> stringResource(R.string.checkout)
                FreeCompetitionButtonState.ENTER_REWARDS, FreeCompetitionButtonState.ENTER_NOW -> stringResource(R.string.enter_now)
                FreeCompetitionButtonState.ERROR -> null
            }
            // The button needs both a label and a loaded reward; without them the screen offers no
            // entry action.
            if (text != null && reward != null) {
                Button(
                    onClick = { onEntryClick(viewModel, state) },
                    modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 16.dp),
                ) { Text(text) }
            }
        }
    }

    /**
     * The entry button (ClickAction 21 of the compiled screen, app/screens/ActionLambda.kt): log in;
     * the how-to-get-more page; the reward into the cart with as many tickets as the user holds,
     * the selection then set back; or, once it is there, the checkout.
     */
    private fun onEntryClick(viewModel: PrizeDetailViewModel, state: FreeCompetitionViewData) {
        when (state.freeCompetitionButtonState) {
            // Not logged in, not validated and error all lead to the Login screen.
            FreeCompetitionButtonState.NOT_LOGGED_IN, FreeCompetitionButtonState.NOT_VALIDATED, FreeCompetitionButtonState.ERROR ->
                viewModel.navigateTo(Login())
            // NO_REWARDS switches the page to HowToGet, which makes Content show the how-to-get
            // text.
            FreeCompetitionButtonState.NO_REWARDS -> viewModel.updateWalletDetails(TicketsPageState.HowToGet)
            // CHECKOUT and ENTER_NOW post LaunchCart with the reward and the count of valid
            // tickets (for example, 2). They then reset the selection with the how-to-get text (an
            // empty string when it is null) and false; without a reward, only the reset runs.
            FreeCompetitionButtonState.CHECKOUT, FreeCompetitionButtonState.ENTER_NOW -> {
                state.freeCompetitionReward?.let { reward -> viewModel.postAction(LaunchCart(reward, state.rewardTickets.count { it.isValid })) }
                viewModel.updateSelection(state.howToGetMoreTicketsContent ?: "", false)
            }
            // ENTER_REWARDS goes straight to the checkout screen without posting a cart action.
            FreeCompetitionButtonState.ENTER_REWARDS -> viewModel.navigateTo(CheckoutScreen)
        }
    }
}
