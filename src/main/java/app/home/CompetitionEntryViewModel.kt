/*
 * Holds the add-to-cart view state for one prize in a competition: the selected prize and
 * competition, the ticket count and its cap, wallet details, postal entry text and flags for
 * subscriptions, free tickets and discounts. The init block starts three independent coroutines.
 * One refetches postal entry text whenever the competition changes, one loads subscription and
 * ticket selector settings, and one loads the pass campaign. loadPrizeDetails fills in the prize,
 * competition and wallet. The ticket methods keep the count within the current cap, and
 * playTorsaVik hands the chosen tickets to addTicketsCoroutine or playTorsaVikCoroutine.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.cart.AddMultiTicketsAction
import app.cart.AddTicketsAction
import app.cart.PlayTorsaVikTicketsAction
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.usecases.base.SWError
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.WalletPageDetailsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.prize.CompetitionFetchStep
import app.result.Failure
import app.result.Success
import app.auth.CheckLocalSessionAction
import app.repository.BotbPassCampaignFetcher
import app.repository.GetAllSubscriptionsUseCase
import app.analytics2.CompetitionRequest
import app.competition2.ProfileCompletionUseCase
import app.competition2.UserStatusFlow
import app.error.model.ViewDataError

class CompetitionEntryViewModel(
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    internal val addTicketsUseCase: AddTicketsAction,
    addMultiTicketsUseCase: AddMultiTicketsAction,
    private val loginStatusUseCase: CheckLocalSessionAction,
    private val getPostalEntryTextUseCase: CompetitionFetchStep,
    private val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
    internal val playTorsaVikTicketsUsecase: PlayTorsaVikTicketsAction,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val shouldShowSubscriptionUseCase: UserStatusFlow,
    private val getWebContextUseCase: ProfileCompletionUseCase,
    private val getBotbPassCampaignDetailsUseCase: BotbPassCampaignFetcher,
    actionDispatch: NavigationDispatcher,
) : BaseViewModel<AddToCartViewData>(actionDispatch) {

    init {
        viewModelScope.launch {
            // Collects for the life of the view model. Every change of the current competition
            // fetches the postal entry text again.
            viewState.map { getData().currentCompetition }.distinctUntilChanged()
                .collect { competition -> fetchPostalEntryText(competition) }
        }
        viewModelScope.launch {
            // Any non-Success result ends this coroutine without a state change or error, so
            // hasSubscription and ticketSelectorType keep their defaults.
            val webContext = (getWebContextUseCase.loadAsync(Unit, this) as? Success)?.data ?: return@launch
            webContext.let {
                with(getData()) {
                    // hasSubscription is compared with true, so a null value from the web context
                    // is stored as false.
                    this.copy(
                        hasSubscription = it.hasSubscription == true,
                        ticketSelectorType = it.ticketSelectorType
                    )
                }
            }.let {
                updateState(data = it)
            }
        }
        viewModelScope.launch {
            val botbPassCampaignResult = getBotbPassCampaignDetailsUseCase.loadAsync(Unit)
            if (botbPassCampaignResult is Success) {
                val botbPassCampaign = botbPassCampaignResult.data
                // A null campaign, a missing discount campaign or a null enabled flag all give
                // isDiscountCampaign false.
                updateState(getData().copy(isDiscountCampaign = botbPassCampaign?.discountCampaign?.enabled == true))
            } else {
                // On failure the data is kept and an error is set, using the Failure's exception
                // when it is an SWError and a generic error otherwise.
                updateState(
                    data = getData(),
                    error = ViewDataError(
                        (botbPassCampaignResult as? Failure)?.exception as? SWError
                            ?: SWError.FeatureError.GENERIC_ERROR("Failed to fetch pass details")
                    ),
                )
            }
        }
    }

    /**
     * The initial state is the same one defaultState builds.
     */
    override fun createEmptyData(): AddToCartViewData = defaultState()

    /**
     * The arguments are positional, so they must follow the AddToCartViewData constructor order;
     * reordering its parameters would silently swap values of the same type.
     */
    private fun defaultState(): AddToCartViewData = AddToCartViewData(
        null,
        1,
        150,
        false,
        false,
        listOf(),
        false,
        null,
        false,
        "",
        true,
        MyWalletPageDetailsResponseDto(),
        listOf(),
        false,
        false,
        false,
        null,
        false,
    )

    /**
     * A null competition returns before any request, so no text or error is written for it.
     */
    private suspend fun fetchPostalEntryText(competition: Competition?) {
        getPostalEntryTextUseCase.execute(competition ?: return, null).let { result ->
            when (result) {
                is Success -> {
                    // A null result or a null postalEntryText is stored as an empty string.
                    val postalEntryText = result.data?.postalEntryText ?: ""
                    updateState(
                        data = getData().copy(postalEntryText = postalEntryText)
                    )
                }

                is Failure -> {
                    // A failure sets only the error and stops loading; no data is passed here.
                    updateState(
                        error = ViewDataError(
                            SWError.FeatureError.GENERIC_ERROR("Failed to postal entry text")
                        ),
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * It is internal so that playTorsaVikCoroutine can clear the progress flag after a successful
     * play.
     */
    internal fun hideAddToCartLoading() {
        updateState(
            data = getData().copy(
                showProgress = false,
            )
        )
    }

    /**
     * With prize null, playTorsaVik does nothing until loadPrizeDetails sets a prize again.
     */
    fun clearDialog() {
        updateState(
            data = getData().copy(
                prize = null,
            )
        )
    }

    /**
     * A failed session check counts as logged out.
     */
    private suspend fun checkLoggedIn() =
        when (val loggedInResult = loginStatusUseCase.loadAsync(Unit)) {
            is Success -> loggedInResult.data
            is Failure -> false
        }

    /**
     * Starts four concurrent coroutines after one synchronous state change, so the prize,
     * competition, postal text and wallet details arrive in whatever order their loads finish.
     */
    fun loadPrizeDetails(
        prize: Prize,
        activeCompetitionId: Int?,
        isBotbPassEligible: Boolean,
        watchProgress: Boolean
    ) {
        // The ticket count is reset to 1 only when watchProgress is true; otherwise the user's
        // earlier count is kept.
        setState { state ->
            state.copy(
                useFreeTickets = isBotbPassEligible,
                numberOfTickets = if (watchProgress) 1 else state.numberOfTickets,
            )
        }
        viewModelScope.launch {
            updateState(
                data = null,
                error = null,
                isLoading = true,
            )
        }
        viewModelScope.launch {
            // This reads currentCompetition before the lookup below may have stored the new one,
            // so it can fetch text for the previous competition; the init collector fetches again
            // once the competition changes.
            fetchPostalEntryText(getData().currentCompetition)
        }
        // A failed load or no item matching activeCompetitionId gives a null competition, because
        // the result goes to let and not to ?.let, so currentCompetition is cleared.
        viewModelScope.launch {
            (getActiveCompetitionsUseCase.loadAsync(CompetitionRequest(), this) as? Success)?.data?.items
                ?.firstOrNull { it.id == activeCompetitionId }.let { competition ->
                    val updatedAddToCartViewData = with(getData()) {
                        // When the competition is null or has no maxTickets, the previous cap is
                        // kept.
                        copy(
                            prize = prize,
                            currentCompetition = competition,
                            maxNumberOfTicketsForCompetition = competition?.maxTickets ?: maxNumberOfTicketsForCompetition,
                        )
                    }
                    updateState(updatedAddToCartViewData)
                }
        }
        viewModelScope.launch {
            // When logged out, the empty flow completes at once and walletDetails stays unchanged;
            // when logged in, each value the wallet flow emits replaces walletDetails.
            checkLoggedIn().let { isLoggedIn ->
                when (isLoggedIn) {
                    true -> getMyWalletPageDetailsUseCase.flow

                    false -> emptyFlow()
                }
            }.collect { data ->
                updateState(data = getData().copy(walletDetails = data))
            }
        }
    }

    fun decrementTickets() {
        // A null count is treated as 2, so decrementing gives 1.
        val numberOfTickets = with(getData()) {
            this.numberOfTickets ?: 2
        } - 1
        // A count of 1 would become 0, so the update is skipped and the count never goes below 1.
        if (numberOfTickets >= 1) {
            updateState(data = getData().copy(numberOfTickets = numberOfTickets))
        }
    }

    fun playTorsaVik() {
        val uiState = getData()
        val numberOfTickets = uiState.numberOfTickets
        // A null count means the field was cleared; instead of playing, it is reset to 1.
        if (numberOfTickets != null) {
            val competitionId = uiState.currentCompetition?.id
            if (competitionId != null) {
                // Without a current competition or a prize nothing happens and no error is shown.
                uiState.prize?.let { prize ->
                    if (!uiState.useFreeTickets) {
                        viewModelScope.launch {
                            addTicketsCoroutine(
                                this@CompetitionEntryViewModel,
                                competitionId,
                                prize.id,
                                numberOfTickets
                            )
                        }
                    } else {
                        viewModelScope.launch {
                            // The id order differs from the call above: the prize id comes first
                            // here and the competition id comes second.
                            playTorsaVikCoroutine(
                                this@CompetitionEntryViewModel,
                                prize.id,
                                competitionId,
                                numberOfTickets
                            )
                        }
                    }
                }
            }
        } else {
            updateState(
                data = uiState.copy(
                    numberOfTickets = 1,
                )
            )
        }
    }

    fun setNumberOfTickets(numberOfTickets: String) {
        val uiState: AddToCartViewData = getData()
        // The cap is the pass ticket balance when free tickets are used, with a null balance
        // counting as 0, and the competition's maximum otherwise.
        val maxTicketsObject =
            if (uiState.useFreeTickets) uiState.getBotbPassTickets() ?: 0 else uiState.maxNumberOfTicketsForCompetition
        // An empty field stores null so the user can clear the input while typing.
        if (numberOfTickets.isEmpty()) {
            updateState(
                data = uiState.copy(
                    numberOfTickets = null,
                )
            )
        } else {
            updateState(
                data = uiState.copy(
                    numberOfTickets = numberOfTickets.toIntOrNull()?.let {
                        // Text that does not parse, or a 0, gives null; a value above the cap is
                        // clamped, so with a cap of 10 the input "25" stores 10.
                        if (it == 0) null else if (it > maxTicketsObject) {
                            maxTicketsObject
                        } else {
                            it
                        }
                    },
                ),
            )
        }
    }

    /**
     * A null count counts as 1 and so becomes 2. The result is capped with the same rule as
     * setNumberOfTickets, so with a cap of 5 a count of 5 stays 5.
     */
    fun incrementTickets() =
        with(getData()) {
            updateState(
                data = copy(
                    numberOfTickets = Math.min(
                        (numberOfTickets ?: 1) + 1,
                        if (useFreeTickets) getBotbPassTickets() ?: 0 else maxNumberOfTicketsForCompetition
                    )
                )
            )
        }
}
