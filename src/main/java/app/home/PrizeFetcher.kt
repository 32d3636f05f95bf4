package app.home

import com.melrorel.domain.entities.prizes.Prize

import app.prize.StatsStepBase
import app.result.Failure
import app.result.Success

interface PrizeFetcher {
    // A failed load yields an empty list.
    public suspend fun fetchPrizes(prize: Prize, step: StatsStepBase): List<Prize> {
        // Callers cannot tell a failed load from one with no prizes. The cast assumes that Success
        // carries a List of Prize.
        return when (val response = step.loadAsync(prize, null)) {
            is Success -> {
                response.value as List<Prize>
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
