package app.competition2

import app.competitions.CollectionRepository
import app.content2.LifestyleCollectionRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches all collections from the content repository.
 */
class ContentFetchAction(val contentRepo: CollectionRepository) : BasePlayer<Unit, Result<List<Content>>>() {

    override suspend fun loadAsync(input: Unit, scope: CoroutineScope): Result<List<Content>> {
        // Throws ClassCastException for any other repository type; the result is returned
        // unchanged.
        return (contentRepo as LifestyleCollectionRepository).fetchAllCollections()
    }
}
