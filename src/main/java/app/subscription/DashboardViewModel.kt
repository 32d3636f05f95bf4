/*
 * Builds the subscriber landing page state by starting eight independent loads when the view model
 * is created, each merging its result into SubscriberLPState. Every load waits for its use case,
 * then reads the state through getData() and copies only the fields it owns, so loads can finish
 * in any order without wiping one another's fields. The plan, house competition and members-data
 * loads also pass the merged state through LobbyStateBuilder.buildPassState, so its derived fields
 * are recomputed whenever one of those inputs changes. A failed call mostly leaves the state
 * untouched, but the winners and members loads write an empty list or a null banner instead.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import app.competition2.ContentListUseCase
import app.competition2.ProfileCompletionUseCase
import app.competition2.StraplineTextsUseCase
import app.delivery.OrderUseCase
import app.navigation3.NavigationDispatcher
import app.repository.FetchContentCall
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetPlayedAndLostCompsUseCase
import app.result.ApiResult
import com.melrorel.domain.entities.homepage.WinnerData
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import com.melrorel.domain.entities.subscriberlp.PassMembersData
import app.rewards.BaseViewModel
import app.rewards.actions.SavingsFetchAction
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    private val getSavingsUseCase: SavingsFetchAction,
    private val getPlayedAndLostCompsUseCase: GetPlayedAndLostCompsUseCase,
    private val getSubscriberCompetitionsLobby: OrderUseCase,
    private val getPassMembersDataUseCase: FetchContentCall,
    private val getHomePageWinnersUseCase: ContentListUseCase,
    private val getWebContextUseCase: ProfileCompletionUseCase,
    private val getStraplineTextsUseCase: StraplineTextsUseCase,
    actionDispatch: NavigationDispatcher
) : BaseViewModel<SubscriberLPState>(actionDispatch) {

    /**
     * Starting state shown until the loads finish: text fields are empty, lists are empty,
     * nullable sections are null and the benefits sheet is empty. Any load that fails keeps its
     * default here.
     */
    override fun createEmptyData(): SubscriberLPState = SubscriberLPState(
        subscriberLPPlan = null,
        houseCompetitionTitle = "",
        savings = null,
        featuredCompetitions = emptyList<Any>(),
        exclusiveCompetitions = emptyList<Any>(),
        lobby = null,
        exclusiveBanner = null,
        fullName = "",
        homePageWinners = emptyList<Any>(),
        unusedTickets = false,
        prizeCards = emptyList<Any>(),
        benefitsSheet = BenefitsSheetUi(),
        straplineTexts = null
    )

    init {
        viewModelScope.launch {
            // The plan's entries are the leading numbers of its features ("12 entries ..." gives
            // 12); the base price and upsell discount come from its first price's metadata.
            val result = getCurrentSubscriptionUseCase(Unit, viewModelScope)
            // Without a successful result nothing changes and subscriberLPPlan stays null.
            if (result is ApiResult.Success) {
                val plan = result.value
                // Features with no leading number are dropped rather than stored as zero, so this
                // list can be shorter than plan.features.
                val entries = plan.features.mapNotNullTo(ArrayList()) { leadingNumber.find(it)?.groupValues?.get(1)?.toIntOrNull() }
                // Only the first price is read, so a plan with no prices gives empty base price
                // and discount strings.
                val price = plan.prices.firstOrNull()
                val lpPlan = SubscriberLPPlan(
                    plan.name ?: "",
                    entries,
                    price?.metadata?.get("base_price") ?: "",
                    price?.metadata?.get("upsell_discount_value_switch") ?: "",
                    (plan.metadata["SC"] as String?)?.toIntOrNull() ?: 0,
                    plan.totalEntries?.toIntOrNull() ?: 0,
                    plan.description?.let { competitionCount.find(it) }?.groupValues?.get(1)?.toIntOrNull() ?: 0
                )
                updateState(buildPassState(getData().copy(subscriberLPPlan = lpPlan)))
            }
        }
        viewModelScope.launch {
            // The house competition is the first whose mobile title mentions "House".
            val result = getActiveCompetitionsUseCase(CompetitionRequest(), viewModelScope)
            // A failed call, a null list, or no mobile title containing "House" (case-sensitive)
            // leaves houseCompetitionTitle at its current value.
            val house = (result as? ApiResult.Success)?.value?.competitions?.firstOrNull { it.mobileTitle?.contains("House") == true }
            if (house != null) {
                updateState(buildPassState(getData().copy(houseCompetitionTitle = house.title)))
            }
        }
        viewModelScope.launch {
            val result = getSavingsUseCase(Unit, viewModelScope)
            if (result is ApiResult.Success) {
                // Savings skip buildPassState, and the result data is cast to PassRewardsSavings
                // before it is turned into the UI model.
                updateState((getData() as SubscriberLPState).copy(savings = (result.data as PassRewardsSavings).toSavingsUI()))
            }
        }
        viewModelScope.launch {
            // The lobby and played-and-lost loads run one after the other in this coroutine, and
            // the second runs whether or not the first succeeded.
            val lobbyResult = getSubscriberCompetitionsLobby(Unit, viewModelScope)
            if (lobbyResult is ApiResult.Success) {
                val lobby = lobbyResult.value
                // Only the three lobby totals are copied into LobbyUI.
                updateState(getData().copy(lobby = LobbyUI(lobby.totalWinnerCount, lobby.totalPrizeCount, lobby.totalPrizeValue)))
            }
            val playedResult = getPlayedAndLostCompsUseCase(Unit, viewModelScope)
            if (playedResult is ApiResult.Success) {
                updateState((getData() as SubscriberLPState).copy(playedAndLostCompetitions = playedResult.data))
            }
        }
        viewModelScope.launch {
            // Only pass subscription winners are kept; a failure empties the list.
            val result = getHomePageWinnersUseCase(Unit, viewModelScope)
            // A failed call and a missing slider list both end as an empty list, so the earlier
            // winners are replaced either way.
            val winners = ((result as? ApiResult.Success)?.value as WinnerData?)?.data?.homepageWinnersSliderList
                ?.filter { it.isBotbPassSubscriptionWinner } ?: emptyList()
            updateState(getData().copy(homePageWinners = winners))
        }
        viewModelScope.launch {
            // The members data fills the exclusive banner; a failure drops the banner but keeps the
            // earlier unused tickets. The cards are rebuilt either way.
            val result = getPassMembersDataUseCase(Unit, viewModelScope)
            val members = (result as? ApiResult.Success)?.value as PassMembersData?
            val banner = members?.let {
                ExclusiveBannerUI(it.subscriberCardTag, it.memberMainTitle, it.memberMainDescription, it.subscriberCardTitle, it.subscriberCardDescription)
            }
            val state = getData()
            updateState(buildPassState(state.copy(exclusiveBanner = banner, unusedTickets = members?.unusedTickets ?: state.unusedTickets)))
        }
        viewModelScope.launch {
            val result = getStraplineTextsUseCase(Unit, viewModelScope)
            if (result is ApiResult.Success) {
                // Strapline texts are stored as returned, and a failure leaves them null.
                updateState(getData().copy(straplineTexts = result.value))
            }
        }
        viewModelScope.launch {
            val result = getWebContextUseCase(Unit, viewModelScope)
            if (result is ApiResult.Success) {
                // A missing full name is stored as an empty string, the same as the initial state.
                updateState(getData().copy(fullName = result.value.fullName ?: ""))
            }
        }
    }

    /**
     * Thin wrapper so the plan, house and members loads call the shared builder the same way.
     */
    private fun buildPassState(state: SubscriberLPState): SubscriberLPState = LobbyStateBuilder.buildPassState(state)

    /**
     * The patterns are taken from LobbyStateBuilder, so plan parsing here uses the same
     * expressions the builder exposes.
     */
    private companion object {
        val leadingNumber = LobbyStateBuilder.leadingNumberPattern
        val competitionCount = LobbyStateBuilder.competitionCountPattern
    }
}
