/*
 * Fetches the content sections from the collection repository and returns the result unchanged,
 * typed as Any? and so left unchecked here.
 */
package app.repository

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class FetchContentCall(
    private val contentRepo: CollectionRepository
) : BasePlayer<Unit, Any?>() {
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?
    ): ApiResult<Any?> {
        return contentRepo.fetchSections()
    }
}
