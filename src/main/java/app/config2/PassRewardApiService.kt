/*
 * Retrofit calls to claim a pass reward or fetch its detail, both keyed by a string id sent as the
 * id query parameter.
 */
package app.config2

import com.melrorel.domain.entities.responses.claimreward.ClaimRewardResponse
import com.melrorel.domain.entities.responses.rewarddetail.RewardDetailResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PassRewardApiService {

    /**
     * Sends no body; the id travels only in the query.
     */
    @POST("umbraco/BotB/Pass/ClaimReward")
    suspend fun claimReward(@Query("id") id: String): Response<ClaimRewardResponse>

    @GET("umbraco/BotB/Pass/Reward")
    suspend fun getRewardDetail(@Query("id") id: String): Response<RewardDetailResponse>
}
