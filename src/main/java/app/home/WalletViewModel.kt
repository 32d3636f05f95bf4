/*
 * Wallet screen state holder: it loads the marketing preferences and wallet page on creation and
 * reloads on later pauses. A logged-out user gets a full reload through loadData, while a
 * logged-in user refreshes only the wallet page details. The internal use case properties are read
 * by MyWalletPageLoader, which receives this view model.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.WalletPageDetailsFlow
import app.auth.CheckLocalSessionAction
import app.checkout.GetMarketingPreferencesUseCase
import app.checkout.SubmitMarketingPreferencesUseCase
import app.checkout.HideMarketingPreferencesUseCase
import app.competition2.ProfileCompletionUseCase
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletViewModel(
    internal val webContextUseCase: ProfileCompletionUseCase,
    internal val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    internal val getMarketingPreferencesUseCase: GetMarketingPreferencesUseCase,
    internal val submitMarketingPreferencesUseCase: SubmitMarketingPreferencesUseCase,
    internal val hideMarketingPreferencesUseCase: HideMarketingPreferencesUseCase,
    internal val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
    internal val loginStatusUseCase: CheckLocalSessionAction,
    actionDispatch: NavigationDispatcher
) : BaseViewModel<MyWalletData>(actionDispatch) {

    override fun createEmptyData(): MyWalletData = MyWalletData()

    /** The wallet page's use case under the name MyWalletPageLoader reads. */
    internal val myWalletPageDetailsUseCase: WalletPageDetailsFlow get() = getMyWalletPageDetailsUseCase

    /** The login check, then the marketing preferences and the wallet page (loadMarketingFlag). */
    private suspend fun loadMarketingPreferences() = loadMarketingFlag()

    /**
     * As an extension on the launching scope, it passes that scope to the loader's load. Each call
     * builds a new loader around this view model.
     */
    private suspend fun CoroutineScope.loadMyWalletPageDetails() = MyWalletPageLoader(this@WalletViewModel).load(this)

    /**
     * Declared before init, so its false initializer runs first and init then sets it to true.
     */
    private var isFirstLoad = false

    init {
        // Together with loadData(true) on the next line, this starts loadMarketingPreferences
        // twice on creation, and only the second start sets the loading flag first.
        viewModelScope.launch { loadMarketingPreferences() }
        loadData(true)
        isFirstLoad = true
    }

    override fun onPause() {
        // The first call is skipped because init has already loaded the data
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }

        // A null login status counts as logged out.
        val isLoggedIn = getData().isLoggedIn == true
        if (!isLoggedIn) {
            // Passing false reloads without showing the loading indicator.
            loadData(false)
        } else {
            refreshMarketingPreferences()
        }
    }

    /**
     * Despite its name, this reloads only the wallet page details through MyWalletPageLoader, not
     * the marketing preferences.
     */
    fun refreshMarketingPreferences() {
        viewModelScope.launch { loadMyWalletPageDetails() }
    }

    fun loadData(showLoading: Boolean) {
        // When showLoading is false, the loading flag is left unchanged rather than cleared.
        if (showLoading) updateState(isLoading = true)
        viewModelScope.launch { loadMarketingPreferences() }
    }



}
