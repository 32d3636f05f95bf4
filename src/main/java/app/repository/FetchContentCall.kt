package app.repository

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class FetchContentCall(
    private val contentRepo: CollectionRepository
) : BasePlayer<Unit, String, Response<List<SectionContent>>>() {
    /**
     * Input and scope are unused. Sections come back in the repository's own response, unchanged.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope
    ): Response<List<SectionContent>> {
        return contentRepo.fetchSections()
    }
}
