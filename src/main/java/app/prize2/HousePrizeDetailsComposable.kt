/*
 * Builds the house prize details screen from three view models: a PrizesViewModel for this
 * destination, a TorsaVikPrizesViewModel keyed by prizeId, and a HomeViewModel scoped to the
 * activity. While a view model has no data, a default state is used in its place. From these
 * states it derives the ticket count, the text sections and the carousel items. It then passes
 * them, with remembered sheet, scroll and coroutine state, to HousePrizeDetailsContent inside
 * AppScaffold, and refreshes the prize view model on each resume.
 */
package app.prize2

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.botbPassTicketsFor
import com.melrorel.winyourdreamcar.R
import com.ramcosta.composedestinations.scope.DestinationScope
import app.util.ParametersSupplier
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.ui.platform.testTag
import org.koin.androidx.compose.koinViewModel
import torsavik.viewmodel.TorsaVikPrizesState
import torsavik.viewmodel.TorsaVikPrizesViewModel
import app.home.PrizesViewModel
import app.home.HouseDetailsState
import app.home.MainViewModelState
import app.home.HomeViewModel
import scaffold.AppScaffold
import scaffold.ToolbarConfig
import scaffold.ToolbarNavigationIcon
import screens.ScreenContent

/**
 * key and parameters select and build the PrizesViewModel, and prizeId keys the lists view model.
 */
class HousePrizeDetailsComposable(
    val key: String?,
    val parameters: Array<Any?>,
    val prizeId: Int,
    val prize: Prize,
) : ScreenContent<DestinationScope<*>> {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(it: DestinationScope<*>) {
        // The supplier is remembered against the parameters array, so it is rebuilt only when a
        // different array instance arrives.
        val viewModel = koinViewModel<PrizesViewModel>(
            key = key,
            parameters = remember(parameters) { ParametersSupplier(parameters, 24) as () -> ParametersHolder },
        )

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

        // The State object itself is kept and passed to the content, so reads made there see later
        // emissions, while state below is a snapshot for this composition.
        val viewData = viewModel.viewState.collectAsState()
        // data must be a HouseDetailsState or null, and null falls back to initialState().
        val state = viewData.value.data as HouseDetailsState? ?: PrizesViewModel.initialState()
        val competition = state.competition
        val house = state.house

        val listsViewModel = koinViewModel<TorsaVikPrizesViewModel>(
            parameters = remember(prizeId) { ParamsFactory(prizeId) },
        )
        val listsState = listsViewModel.viewState.collectAsState().value.data as TorsaVikPrizesState?
            ?: TorsaVikPrizesState(emptyList(), emptyList(), null)

        // Shared with the hosting activity rather than this destination.
        val sessionViewModel = koinViewModel<HomeViewModel>(
            viewModelStoreOwner = LocalActivity.current as ComponentActivity,
        )
        val sessionState = sessionViewModel.viewState.collectAsState().value.data as MainViewModelState?
            ?: HomeViewModel.defaultState()

        val walletDetails = state.walletDetails
        // With a wallet that yields 3 tickets, the result is 3. With 0 or a negative count, or
        // with no wallet, the result is null.
        val passTickets: Int? = if (walletDetails != null) {
            val tickets = walletDetails.botbPassTicketsFor(competition?.id)
            if (tickets <= 0) null else tickets
        } else {
            null
        }
        // Tickets reach the content only for a subscribed session, so 3 tickets without a
        // subscription become null.
        val botbPassTickets = if (passTickets != null && sessionState.hasSubscription) passTickets else null

        // Only sections with text are listed.
        val popupText = house?.amenities?.popupText?.takeIf { text -> text.isNotEmpty() }
        // Each section is a title and text pair.
        val highlights = if (popupText == null) {
            null
        } else {
            Pair(stringResource(R.string.highlights), popupText)
        }
        val cashAlternativeData = house?.cashAlternativeData?.takeIf { text -> text.isNotEmpty() }
        val cashAlternative = if (cashAlternativeData == null) {
            null
        } else {
            Pair(stringResource(R.string.cash_alternative2), cashAlternativeData)
        }
        val detailsText = house?.detailsText?.takeIf { text -> text.isNotEmpty() }
        val details = if (detailsText == null) {
            null
        } else {
            Pair(stringResource(R.string.details), detailsText)
        }
        // Sections keep the order highlights, cash alternative, details. For example, if only
        // detailsText is non-empty, the list has one pair.
        val sections = listOfNotNull(highlights, cashAlternative, details)

        // skipPartiallyExpanded makes the sheet either fully open or hidden.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // These three scopes are separate but all belong to this composition, so their coroutines
        // are cancelled when the screen leaves it.
        val sheetScope = rememberCoroutineScope()
        val contentScope = rememberCoroutineScope()
        val actionScope = rememberCoroutineScope()

        // The selection survives recomposition.
        val selectedTorsaVik = remember { mutableStateOf<TorsaVikPrize?>(null) }

        // Carousel items without media are not shown.
        val carouselItems = house?.mainCarousel?.filter { item -> item.media.isNotEmpty() }

        val scrollState = rememberScrollState()
        // The tag lets UI tests find this screen.
        val screenModifier = Modifier.testTag("HousePrizeDetailsScreen")

        AppScaffold(
            showToolbar = true,
            modifier = screenModifier,
            applyInsets = true,
            toolbarConfig = ToolbarConfig(navigationIcon = ToolbarNavigationIcon.Back),
        ) {
            // The arguments are positional, so their order must match the parameter list of
            // HousePrizeDetailsContent.
            HousePrizeDetailsContent(
                viewModel,
                state,
                prize,
                viewData,
                sections,
                sheetState,
                scrollState,
                carouselItems,
                contentScope,
                listsState,
                botbPassTickets,
                sheetScope,
                actionScope,
                selectedTorsaVik,
                sessionViewModel,
            )
        }
    }
}
