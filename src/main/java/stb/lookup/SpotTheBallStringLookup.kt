/*
 * Loads Spot the Ball setup data for a competition guid through the repository's getSetupData and
 * returns its ApiResult unchanged, with no mapping or error handling here.
 */
package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.ticket.SpotTheBallSetup
import kotlinx.coroutines.CoroutineScope

class SpotTheBallStringLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<String, SpotTheBallSetup>(7) {
    override suspend fun loadAsync(param: String, scope: CoroutineScope?): ApiResult<SpotTheBallSetup> {
        // The competition guid goes straight to getSetupData.
        return spotTheBallRepository.getSetupData(param)
    }
}
