/*
 * Takes no input and returns the repository's competitions result as a list of Competition,
 * passing success or failure through unchanged.
 */
package app.prize

import app.logging.core.BasePlayer
import app.competitions.LocalStore
import app.result.ApiResult
import com.melrorel.domain.entities.prizes.Competition
import kotlinx.coroutines.CoroutineScope

class UnitFetchStep(
    private val repo: LocalStore,
) : BasePlayer<Unit, List<Competition>>() {

    override suspend fun execute(input: Unit, scope: CoroutineScope?): ApiResult<List<Competition>> = repo.getCompetitions() as ApiResult<List<Competition>>
}
