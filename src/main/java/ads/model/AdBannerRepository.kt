package ads.model

import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse

import app.competition2.ProfileCompletionUseCase
import app.competition2.UkUserCheck
import app.competitions.CollectionRepository
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Fetches ad banners for a given zone.
 */
class AdBannerRepository(private val contentRepository: CollectionRepository,
                         private val isUKUserUseCase: UkUserCheck,
                         private val webContextUseCase: ProfileCompletionUseCase
) {
    /**
     * Returns null when the banner fetch fails; the subscription and UK checks fall back to false.
     */
    suspend fun loadBanners(zoneId: Int): List<AdBanner>? {
        val hasSubscription = when(val webResult = webContextUseCase.loadAsync(Unit, null)) {
            is ApiResult.Success<*> -> (webResult.data as WebContextResponse?)?.hasSubscription == true
            else -> false
        }
        // A failed check counts as non-UK, which hides pass banners.
        val isUKUser = when(val res = isUKUserUseCase.loadAsync(Unit, null)) {
            is ApiResult.Success<*> -> res.data as Boolean
            else -> false
        }

       val banners =  ((contentRepository.fetchAdBanners(listOf(zoneId.toString()), hasSubscription)) as? ApiResult.Success<*>)?.data as List<AdBanner>?

        // Pass banners are only shown to UK users without a subscription
        return (if(isUKUser && !hasSubscription) {
            banners
        } else {
            // Drops banners whose destination contains "botb-pass"; banners with no destUrl are
            // kept.
            banners?.filter { !(it.data?.destUrl?.contains("botb-pass") == true) }
        }).also { state.value = it?.firstOrNull() }
    }

    /** The first banner of the latest load (null before one, or when it served none). */
    val state = MutableStateFlow<AdBanner?>(null)

    /** The banner of each load as a result (home keeps it as its ads). */
    operator fun invoke(scope: CoroutineScope): Flow<ApiResult<AdBanner?>> = state.map { ApiResult.Success(it) }
}
