package app.home

import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat

import app.prize.StatsStepBase
import app.result.Failure
import app.result.Success

interface PrizeFetcher {
    // A failed load yields an empty list.
    public suspend fun fetchPrizes(prize: Prize, step: StatsStepBase): List<Stat> {
        // Callers cannot tell a failed load from one with no stats.
        return when (val response = step.execute(prize, null)) {
            is Success -> {
                response.value
            }
            is Failure -> {
                emptyList()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
