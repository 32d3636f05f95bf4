package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.passreward.RewardDetail
import com.melrorel.domain.entities.passreward.RewardParams

/** Pass rewards: claim one by id, and load one reward's details (RewardDetailRepository). */
interface RewardRepository {
    suspend fun fetchRewardById(rewardId: String): ApiResult<Unit>

    suspend fun fetchRewardDetail(params: RewardParams): ApiResult<RewardDetail>
}
