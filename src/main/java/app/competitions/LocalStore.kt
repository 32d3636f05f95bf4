package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.prizes.Competition

/**
 * The prize and competition repository: prizes, prize media and houses fetched from the site API,
 * each as an [ApiResult].
 */
interface LocalStore {

    suspend fun getAdditionalPrize(id: Int): ApiResult<*>

    suspend fun getDreamCarsContent(stateCode: String): ApiResult<*>

    suspend fun getCompetitionContent(competition: Competition): ApiResult<*>

    suspend fun getPrizeByKey(key: String): ApiResult<*>

    suspend fun getPrizeMedia(webId: Int): ApiResult<*>

    suspend fun getCompetitions(): ApiResult<*>

    suspend fun getCompetitionList(): ApiResult<*>

    suspend fun getDefaultResults(): ApiResult<*>

    suspend fun getHouseDetails(houseId: Int): ApiResult<*>

    suspend fun getPrizesForCompetitionId(competitionId: Int): ApiResult<*>

    suspend fun getPrizesForCompetition(competition: Competition): ApiResult<*>
}
