package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.TorsaVikPrizeInfo
import com.melrorel.domain.entities.lantaLin.LantaLinResponse

/** Instant-win prize data on the site API. */
interface PrizeInfoRepository {
    /** The instant-win data of a competition. */
    suspend fun getPrizeInfo(prizeId: Int): ApiResult<LantaLinResponse>

    /** One page of a prize's instant-win entries. */
    suspend fun getTorsaVikPrizeInfo(prizeId: Int, competitionId: Int, page: Int, pageSize: Int): ApiResult<TorsaVikPrizeInfo>
}
