package app.home

import ads.model.AdBanner
import ads.model.AdBannerRepository
import androidx.lifecycle.viewModelScope
import app.auth.CheckLocalSessionAction
import app.competition2.ProfileCompletionUseCase
import app.competition2.UrlBlacklistedParams
import app.competition2.UrlDestinationUseCase
import app.navigation3.NavigationDispatcher
import app.navigation3.toScreen
import app.result.ApiResult
import app.rewards.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The ad banner of one ad zone: [launchSubscriberLP] loads the zone's banner (on every resume of
 * the screen that shows it), [openBanner] opens where the banner links to.
 */
class BannerViewModel(
    val bannerRepository: AdBannerRepository,
    private val urlDestinationUseCase: UrlDestinationUseCase,
    private val loginStatusUseCase: CheckLocalSessionAction,
    private val webContextUseCase: ProfileCompletionUseCase,
    navRemote: NavigationDispatcher,
) : BaseViewModel<AdBannerState>(navRemote) {

    override fun createEmptyData(): AdBannerState = AdBannerState(null)

    /** Only the zone's first banner is kept; a failed or empty fetch stores none. */
    suspend fun launchSubscriberLP(position: Int) {
        val banners = bannerRepository.loadBanners(position)
        updateState(AdBannerState(banners?.firstOrNull()))
    }

    /**
     * A banner without a destination does nothing; a destination the app maps to a screen opens
     * that screen.
     */
    fun openBanner(banner: AdBanner) {
        val url = banner.data?.destUrl ?: return
        viewModelScope.launch {
            val result = urlDestinationUseCase.loadAsync(UrlBlacklistedParams(url), null)
            if (result is ApiResult.Success) result.value.toScreen()?.let { navigateTo(it) }
        }
    }
}
