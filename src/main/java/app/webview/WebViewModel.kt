package app.webview

import android.webkit.CookieManager
import app.config2.AppConfigKeys
import app.analytics2.PriceFormatter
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
    private val pitesteUseCase: PriceFormatter,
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

    /**
     * Gives the web view the API session: every tracked cookie the API set (kept in local storage
     * as the text after its name, e.g. "=abc; Path=/") is set for [url] with its value only.
     */
    fun syncWebViewCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        val repo = syncWebViewCookiesUseCase.localRepo
        for (name in AppConfigKeys.configKeys) {
            val value = repo.getValue(name as String).split(";")[0].trim()
            if (value.isNotEmpty()) cookieManager.setCookie(url, "$name$value")
        }
        // Written out before the page starts loading.
        cookieManager.flush()
    }
}
