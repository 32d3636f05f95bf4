package app.competition2

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.content2.LifestyleCollectionRepository
import app.result.ApiResult
import com.melrorel.domain.entities.homepage.WinnerData
import kotlinx.coroutines.CoroutineScope

/**
 * Low-level class that fetches a list of banner content from the lifestyle content repository.
 *
 * @property contentRepo Repository interface for accessing banner content.
 */
class ContentListUseCase(private val contentRepo: CollectionRepository)
    : BasePlayer<Unit, WinnerData>() {

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<WinnerData> {
        // The constructor takes any CollectionRepository, but this cast throws ClassCastException
        // unless it is a LifestyleCollectionRepository.
        return (contentRepo as LifestyleCollectionRepository).fetchBanners()
    }
}
