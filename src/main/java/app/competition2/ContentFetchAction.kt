package app.competition2

import app.competitions.CollectionRepository
import app.result.ApiResult
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches all collections from the content repository.
 */
class ContentFetchAction(val contentRepo: CollectionRepository) : BasePlayer<Unit, Any?>() {

    override suspend fun loadAsync(input: Unit, scope: CoroutineScope?): ApiResult<Any?> {
        // The result is returned unchanged.
        return contentRepo.fetchAllCollections()
    }
}
