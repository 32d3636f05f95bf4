package app.webview

import app.analytics2.CacheStore
import app.analytics2.StorageHolder
import app.auth.CheckLocalSessionAction
import app.competition2.ProfileCompletionUseCase
import app.competition2.UrlDestinationUseCase
import app.navigation3.NavigationDispatcher
import app.reward.webview.WebUrlHandler

/**
 * Each override hands one constructor argument to the abstract member that WebUrlHandler declares
 * under that name.
 */
class WebViewModel(
    private val pitesteUseCase: CacheStore,
    private val syncWebViewCookiesUseCase: StorageHolder,
    isUrlBlacklistedUseCase: UrlDestinationUseCase,
    loginStatusUseCase: CheckLocalSessionAction,
    webContextUseCase: ProfileCompletionUseCase,
    actionDispatch: NavigationDispatcher,
) : WebUrlHandler<RewardsDialogs>(actionDispatch) {
    override val urlResolver: UrlDestinationUseCase = isUrlBlacklistedUseCase

    override val eligibilityUseCase: CheckLocalSessionAction = loginStatusUseCase

    override val rewardUseCase: ProfileCompletionUseCase = webContextUseCase

    /**
     * Every call returns a new RewardsDialogs, so no empty-state instance is shared between
     * callers.
     */
    override fun createEmptyData() = RewardsDialogs()

    /**
     * Closes the web view: the screen under it comes back.
     */
    fun close() {
        navigateBack()
    }
}
