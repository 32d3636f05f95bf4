package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.passreward.PassRewardsData

/** The user's pass rewards (PassRewardsRemoteSource). */
interface PassRewardsDataSource {
    suspend fun fetchPassRewards(): ApiResult<PassRewardsData>
}
