package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.passreward.PassRewardsSavings

/** The pass member's savings summary (SavingsSummaryFetcher). */
interface SavingsRepository {
    suspend fun fetchSavingsSummary(): ApiResult<PassRewardsSavings>
}
