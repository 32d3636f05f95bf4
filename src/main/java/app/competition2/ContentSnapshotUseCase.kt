package app.competition2

import app.competitions.CollectionRepository
import app.content2.LifestyleCollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.HomepageBanner
import kotlinx.coroutines.CoroutineScope

/**
 * Low-level class that fetches a snapshot of promotional content from the lifestyle content repository.
 *
 * @property contentRepo Repository interface for accessing promotional content.
 */
class ContentSnapshotUseCase(private val contentRepo: CollectionRepository)
    : BasePlayer<Unit, HomepageBanner>() {

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<HomepageBanner> {
        // The constructor takes any CollectionRepository, but this cast throws ClassCastException
        // unless the instance is a LifestyleCollectionRepository.
        return (contentRepo as LifestyleCollectionRepository).fetchPromotions()
    }

    suspend fun onFetchBanners() = loadAsync(Unit, null)
}
