/*
 * Backs the home screen by merging many use cases into one MainViewModelState through updateState
 * copies. The init block starts long-lived collectors in viewModelScope, and each maps an
 * ApiResult or flow value into a state field, usually keeping the previous value or a fallback on
 * failure. A single active-competitions load feeds loadCompetitions, which builds the tabs, marks
 * the screen ready and, on the first successful load only, starts the header groups, Telvonex
 * notifications and analytics providers. onResume emits on refreshSignal, and its collector
 * re-syncs the login status, the web context and the cart. stateMutex serialises the
 * read-modify-write updates and the one-time initialized check.
 */
package app.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsHolder
import app.analytics2.ClearCookiesUseCase
import app.analytics2.CompetitionRequest
import app.analytics2.CompetitionsList
import app.analytics2.FlowEvent
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.WalletPageDetailsFlow
import app.auth.CheckLocalSessionAction
import app.auth.LogoutUseCase
import app.competition2.AccountValidityUseCase
import app.competition2.AppEnvironment
import app.competition2.CartEmitter
import app.competition2.CompetitionsLoader
import app.competition2.ContentSnapshotUseCase
import app.competition2.ProfileCompletionUseCase
import app.competition2.SharedPrefsMigration
import app.competition2.StraplineTextsUseCase
import app.competition2.UserStatusFlow
import app.competitions.AnalyticsSink
import app.navigation3.NavigationDispatcher
import app.navigation3.Subscription
import app.result.ApiResult
import app.prize.RewardTicketStep
import app.push.FetchPushTokenAction
import app.referral2.ReferAFriendAction
import app.repository.BotbPassCampaignFetcher
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetReferralDetailsUseCase
import app.rewards.BaseViewModel
import app.telvonex.TelvonexEventHub
import app.telvonex.TelvonexNotificationsUseCase
import app.telvonex.TelvonexSawSpinPushEventUseCase
import ads.model.AdBannerRepository
import app.state.Idle
import app.error.model.ViewDataError
import com.melrorel.domain.entities.usecases.base.SWError
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.getbobwebcontext.TicketSelectorType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import app.analytics2.AnalyticsTracker

class HomeViewModel(
    navRemote: NavigationDispatcher,
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    private val getHomepageBannerContentUseCase: ContentSnapshotUseCase,
    private val getCartTotalUseCase: CartEmitter,
    private val loginStatusUseCase: CheckLocalSessionAction,
    firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
    private val pushNotificationUseCase: FetchPushTokenAction,
    private val webContextUseCase: ProfileCompletionUseCase,
    private val migrationUseCase: SharedPrefsMigration,
    private val getRewardTicketsUseCase: RewardTicketStep,
    private val isUserValidatedUseCase: AccountValidityUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val telvonexNotificationsResponseUseCase: TelvonexNotificationsUseCase,
    private val telvonexAvatarUseCase: TelvonexEventHub,
    telvonexSawSpinPushEventUseCase: TelvonexSawSpinPushEventUseCase,
    private val getStraplineTextsUseCase: StraplineTextsUseCase,
    private val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
    private val updateAnalyticsUserConsentUseCase: AnalyticsHolder,
    private val subscriptionTracker: AnalyticsSink,
    private val shouldShowSubscriptionUseCase: UserStatusFlow,
    private val getReferralDetailsUseCase: GetReferralDetailsUseCase,
    private val getPreSubscriptionModalUseCase: GetPreSubscriptionModalUseCase,
    private val getHeaderCompetitionGroupsUseCase: CompetitionsLoader,
    private val getRafUserDetailsUseCase: ReferAFriendAction,
    private val clearCookiesUseCase: ClearCookiesUseCase,
    private val getAdBannerUseCase: AdBannerRepository,
    private val getBotbPassCampaignDetailsUseCase: BotbPassCampaignFetcher
) : BaseViewModel<MainViewModelState>(navRemote) {

    // region Properties
    private val analyticsReporter: AnalyticsTracker by inject()
    // Koin's inject() is lazy, so each dependency is resolved from the container on first access
    // rather than at construction.
    private val analyticsHolder: AnalyticsHolder by inject()
    // Resolved under the qualifier named "appVersion" and used as the key for the analytics popup
    // check in init.
    internal val appVersion: String by inject(named("appVersion"))
    private val fcmTokenUseCase: FetchPushTokenAction by inject()
    private val appInitialization: AppInitializer by inject()
    private val telvonexManager: TelvonexManager by inject()

    // Assigned only when the initial competitions load succeeds, so reading it before then, or
    // after a failed load, throws UninitializedPropertyAccessException.
    lateinit var competitionList: ArrayList<Competition>

    // The one-slot extra buffer lets onResume's tryEmit succeed without suspending while the
    // collector is busy; if that slot is already full, tryEmit returns false and the signal is
    // dropped.
    private val refreshSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val navigationEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // Read-only view of navigationEvents, so observers can collect but not emit.
    val navigationFlow: SharedFlow<Unit> = navigationEvents.asSharedFlow()

    private var refreshJob: Job? = null
    // Held so loadGroups can cancel the previous group load, and its child collector, before
    // starting another.
    var groupsJob: Job? = null
    // Kept so the banner fetch can be cancelled before a new one is launched.
    private var bannerJob: Job? = null
    private var retryCount = 0
    // Flipped once, under stateMutex, by the first successful loadCompetitions; it gates that
    // call's one-time follow-up work.
    private var initialized = false
    private var headerLoaded = false
    var isNewsPaperPageShown = false

    //endregion

    //region Init and Resume
    init {
        // Each config result (the start's fetch, then every pushed update) is applied to home; the collection
        // stays active for the life of viewModelScope.
        val remoteConfig = firebaseRemoteConfigUseCase.launchIn(Unit, viewModelScope)
        viewModelScope.launch {
            // The collect lambda has no receiver, so `this` is the launch's CoroutineScope, passed
            // with the view model to each ConfigSyncCoroutine.
            remoteConfig.collect { ConfigSyncCoroutine(this, this@HomeViewModel).run(it) }
        }
        viewModelScope.launch {
            // Runs in its own coroutine, so nothing else in init waits for the migration to
            // finish.
            migrationUseCase.knightContent()
        }

        viewModelScope.launch {
            getRewardTicketsUseCase.load(Unit).collect {
                when (it) {
                    is ApiResult.Success -> {
                        // Reward competitions are offered only while the player holds reward tickets, which the
                        // step hands on through its flow (its result is an empty placeholder).
                        val rewardTickets = getRewardTicketsUseCase.flow.first()?.rewardTickets
                        // A null flow value and an empty ticket list both give false. Regrouping
                        // follows because the grouped competitions depend on this flag.
                        updateState { copy(canPlayRewardCompetition = !rewardTickets.isNullOrEmpty()).regroupCompetitions() }
                    }

                    is ApiResult.Failure -> {
                        //no - op
                    }
                }
            }
        }

        viewModelScope.launch {
            isUserValidatedUseCase.load(Unit).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        updateState { copy(isUserValidated = result.data) }
                    }
                    else -> {
                        // Any non-success result counts as not validated, so a failed check never
                        // leaves a stale true.
                        updateState { copy(isUserValidated = false) }
                    }
                }
            }
        }

        viewModelScope.launch {
            getStraplineTextsUseCase.load(Unit).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        updateState { copy(straplineTexts = result.data) }
                    }

                    else -> {
                        // A failure clears the straplines instead of keeping earlier texts.
                        updateState { copy(straplineTexts = null) }
                    }
                }
            }
        }

        // Read once at start; a failure leaves isLoggedIn at its default until the resume
        // collector reads it again.
        viewModelScope.launch {
            (loginStatusUseCase.loadAsync(Unit, this) as? ApiResult.Success)?.let { updateState { copy(isLoggedIn = it.data) } }
        }

        onFetchTelvonexConfig()

        viewModelScope.launch {
            fcmTokenUseCase.refreshFcmToken()
        }

        viewModelScope.launch {
            pushNotificationUseCase.setFcmTokenToServer()
        }

        // The fun centre in the header: the unread Telvonex notifications and the player's Telvonex avatar.
        viewModelScope.launch { telvonexNotificationsResponseUseCase.notificationsFlow.collect { updateState { copy(telvonexNotificationsCount = it) } } }
        // Both collectors stay active for the life of viewModelScope and overwrite the header
        // values on every emission.
        viewModelScope.launch { telvonexAvatarUseCase.avatarUrl().collect { updateState { copy(telvonexAvatarUrl = it) } } }

        bannerJob?.cancel()
        bannerJob = viewModelScope.launch {
            getHomepageBannerContentUseCase.onFetchBanners()
        }

        viewModelScope.launch {
            webContextUseCase.run { getBobWebContext() }
        }

        // Each resume of home (back from a log-in, a sign-up or a log-out) syncs the session: the
        // log-in status, the web context (name, profile check) and the cart.
        viewModelScope.launch {
            refreshSignal.collect {
                val isLoggedIn = isUserLoggedIn()
                updateState { copy(isLoggedIn = isLoggedIn) }
                getBobWebContext()
                updateTicketCount()
            }
        }

        // Loads the cart once at start; later loads come from the resume collector.
        updateTicketCount()

        viewModelScope.launch {
            // Shares walletDetails with loadMyWalletDetails, so whichever writes last wins.
            getMyWalletPageDetailsUseCase.flow.collect { result ->
                run {
                    updateState {
                        copy(
                            walletDetails = result
                        )
                    }
                }
            }

        }

        viewModelScope.launch {
            getBotbPassCampaignDetailsUseCase.load(Unit).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        updateState {
                            // Only an explicit false turns the campaign off. With data null, null
                            // != false gives true; with enabled = false, the result is false.
                            copy(isDiscountCampaign = result.data?.discountCampaign?.enabled != false)
                        }
                    }

                    is ApiResult.Failure -> {
                        // A failed fetch turns the campaign off, unlike a success that carries no
                        // campaign data.
                        updateState {
                            copy(isDiscountCampaign = false)
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Only a success changes showAnalyticsPopup; other results leave the previous value.
            analyticsHolder.isAnalyticsPopupVisibleUseCase.load(
                appVersion
            ).collect { result ->
                if (result is ApiResult.Success) {
                    updateState {
                        copy(
                            showAnalyticsPopup = result.data
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // The repository is invoked as a function with viewModelScope; failures leave the
            // current ads untouched.
            getAdBannerUseCase(viewModelScope).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        updateState {
                            copy(
                                ads = result.data
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        // Handle failure if needed
                    }
                }
            }
        }

        viewModelScope.launch {
            // Runs once with a default CompetitionRequest. Success keeps a mutable copy of the
            // items and builds the tabs; failure shows the generic error modal.
            getActiveCompetitionsUseCase.loadAsync(CompetitionRequest(), this).let {
                when (it) {
                    is ApiResult.Success -> {
                        competitionList = ArrayList(it.data.items)
                        loadCompetitions(it.data)
                    }

                    is ApiResult.Failure -> {
                        showError(it.message)
                    }
                }
            }
        }
    }

    // Set to false by onSelectGroup.
    var groupSelectionEnabled = true
    val maxRetries = 3

    override fun onResume() {
        // tryEmit does not suspend, so onResume can signal the refresh collector from a plain
        // function.
        refreshSignal.tryEmit(Unit)
    }
    //endregion

    override fun createEmptyData(): MainViewModelState = defaultState()

    // Every call cancels the previous groupsJob. Because the flow collector is launched inside
    // groupsJob, that cancellation stops both the collector and the pending loadAsync.
    fun loadGroups() {
        groupsJob?.cancel()
        groupsJob = viewModelScope.launch {
            // The loader hands each set of groups on through its flow; its loadAsync keeps collecting and returns no groups.
            launch { getHeaderCompetitionGroupsUseCase.flow.collect { updateState { copy(rawCompetitionGroups = it).regroupCompetitions() } } }
            getHeaderCompetitionGroupsUseCase.loadAsync(Unit, this).let { result ->
                when (result) {
                    is ApiResult.Success -> updateState { copy(rawCompetitionGroups = result.data).regroupCompetitions() }
                    is ApiResult.Failure -> {
                        showError(error = result.message)
                    }
                }
            }
        }
    }

    fun loadMyWalletDetails() {
        viewModelScope.launch {
            // Only a success replaces walletDetails; any other result keeps the current value.
            getMyWalletPageDetailsUseCase.loadAsync(FlowEvent(), this).let {
                when (it) {
                    is ApiResult.Success -> {
                        updateState {
                            copy(walletDetails = it.data)
                        }
                    }

                    else -> {
                        //no - op
                    }
                }
            }
        }
    }

    fun showError(error: String?) {
        // Launches a coroutine so non-suspending callers can raise the modal.
        viewModelScope.launch { showGenericErrorModal(error) }
    }

    private suspend fun showGenericErrorModal(error: String?) {
        // Sets the error and clears isLoading in one update under the lock, so no other locked
        // update can interleave.
        stateMutex.withLock { updateState(error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(error)), isLoading = false) }
    }

    suspend fun isUserLoggedIn(): Boolean {
        // Passes a null scope, and any failure is reported as logged out.
        return when (val result = loginStatusUseCase.loadAsync(Unit, null)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> false
        }
    }

    private suspend fun getBobWebContext() {
        // A failure, or a result that is not ApiResult.Success, yields null, and fullName becomes
        // the empty string.
        val result = (webContextUseCase.completeProfileCheck(viewModelScope) as? ApiResult.Success)?.value
        updateState { copy(fullName = result?.fullName.orEmpty()) }
        // A profile neither completed nor completed by hand sends the user to complete it.
        if (result != null && result.isProfileComplete == false && result.profileCompletedManually == false) {
            // With no email address there is no navigation. launchSingleTop stops a second
            // CompleteProfile entry being stacked on top of an existing one.
            result.userEmailAddress?.let { email ->
                navigateTo(app.navigation3.CompleteProfile(email, app.tasks.RedirectTargets, null)) { launchSingleTop = true }
            }
        }
    }

    fun onSelectGroup(groupTitle: String) {
        Log.d("_ARG_", "onSelectGroup $groupTitle ")
        // Set before the two coroutines start. The group update and the competitions refresh run
        // independently, with no order between them.
        groupSelectionEnabled = false
        viewModelScope.launch {
            getCartTotalUseCase.updateGroup(groupTitle)
        }
        viewModelScope.launch { getActiveCompetitionsUseCase.refresh() }
    }

    fun handleStandardClick(onStandardClick: () -> Unit) {
        // While a discount campaign is on, the standard action is replaced by navigation to
        // Subscription(false), and the callback is not invoked.
        if (currentState.isDiscountCampaign) {
            navigateTo(Subscription(false))
            return
        }
        onStandardClick()
    }

    fun onTabSelected(tab: HomeBottomTab) {
        // The tab is selected first, so regroupCompetitions works from the new tab.
        updateState { selectTab(tab).regroupCompetitions() }
    }

    fun onLogout() {
        viewModelScope.launch {
            // Sequential suspend calls: cookies are cleared before logout runs, and the state is
            // cleared only after both return.
            clearCookiesUseCase()
            logoutUseCase.logout()
            updateState { copy(isLoggedIn = false, fullName = "") }
        }
    }

    fun updateTicketCount() {
        // Only a success replaces cartData; a failure keeps the previous cart.
        viewModelScope.launch {
            (getCartTotalUseCase.loadAsync(Unit, this) as? ApiResult.Success)?.let { updateState { copy(cartData = it.data) } }
        }
    }

    fun onFetchTelvonexConfig() {
        viewModelScope.launch {
            telvonexManager.onGetTelvonexConfig()
        }
    }

    private suspend fun loadCompetitions(data: CompetitionsList) {
        // With no items, the tabs omit DreamCar, the current tab is kept (or CompetitionsTab is
        // chosen), loading stops and isReady is left as it was before the error is shown.
        if (data.items.isEmpty()) {
            stateMutex.withLock {
                val state = currentState
                updateState(
                    state.copy(allTabs = listOf(CompetitionsTab, WalletTab, WinnersTab))
                        .selectTab(state.currentTab ?: CompetitionsTab)
                        .regroupCompetitions(),
                    isLoading = false
                )
            }
            showError("Server returned empty competitions")
            return
        }

        // Takes the first item whose type is exactly "DreamCar" and that is flagged for the app
        // navigation; any later matches are ignored.
        val dreamCar = data.items.firstOrNull { it.type == "DreamCar" && it.showOnMobileAppNav }
        // listOfNotNull drops the DreamCar tab when there is none. One match gives [DreamCarTab,
        // CompetitionsTab, WalletTab, WinnersTab]; no match gives the last three.
        val tabs = listOfNotNull(dreamCar?.let { DreamCarTab(it) }, CompetitionsTab, WalletTab, WinnersTab)

        stateMutex.withLock {
            val state = currentState
            // The suspend login check runs while the mutex is held, so other locked updates wait
            // for it.
            val isLoggedIn = isUserLoggedIn()
            updateState(
                state.copy(
                    isLoggedIn = isLoggedIn,
                    allTabs = tabs,
                    isReady = true,
                    activeCompetitions = data.items
                )
                    .selectTab(state.currentTab ?: CompetitionsTab)
                    .regroupCompetitions(), isLoading = false
            )
        }

        // Runs after the locked update, so it sees the tab just selected. A null tab turns into
        // the text "null" through toString.
        viewModelScope.launch { getCartTotalUseCase.updateGroup(currentState.currentTab?.title.toString()) }

        // Only the first successful load triggers the one-time follow-up work
        val isFirstLoad = stateMutex.withLock {
            // Checking and setting inside the lock means only one caller can see false, even when
            // loads overlap.
            if (!initialized) {
                initialized = true
                true
            } else {
                false
            }
        }

        if (isFirstLoad) {
            // Group loading, the Telvonex notifications fetch and the analytics providers start
            // only here, once per view model.
            loadGroups()
            viewModelScope.launch {
                telvonexNotificationsResponseUseCase.onGetTelvonexNotifications(
                    merchantId = telvonexManager.getTelvonexBrandId(),
                    deviceId = telvonexManager.getDeviceId()
                )
            }
            // Each provider's start() is called synchronously, in list order.
            updateAnalyticsUserConsentUseCase.analyticsProviders.forEach { it.start() }
        }
    }

    companion object {
        /**
         * The arguments are positional, so each one binds by order to a MainViewModelState
         * constructor parameter. createEmptyData returns this same state.
         */
        fun defaultState() = MainViewModelState(
            false, false, false, emptyList(), false, null, null, "0.0", "", null, false,
            null, true, null, false, false, false, false, false, 0, null,
            false, null, false, MyWalletPageDetailsResponseDto(), AppEnvironment.PRODUCTION, null, false, false, false, false,
            false, false, false, TicketSelectorType.BUTTONS, false, false, null, emptyList(), false, emptyMap(), emptyList(),
            null, null, "", null, null, null, null, false, false, false,
            0, null, null, false, null, null, null, emptyMap(), null, emptyList(),
            Idle, false, false, false
        )
    }
}
