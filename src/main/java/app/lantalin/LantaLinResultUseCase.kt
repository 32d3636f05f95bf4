package app.lantalin

import data.InstantPrizeRepoInterface
import app.result.Failure
import result.Outcome
import app.result.Success
import xq.c0_2

class LantaLinResultUseCase (
    val repository: InstantPrizeRepoInterface
): a2.b_2(7) {
     override suspend fun u(o: Any?, scope: c0_2?): Any? = getLantaLinResult((o as Number).toInt())

    /**
     * prizeId goes to the same getPrizeInfo call. A Failure is returned unchanged, and success
     * data is rewrapped as is.
     */
    suspend fun getLantaLinResult(prizeId: Int): Outcome
    = when (val result = repository.getPrizeInfo(prizeId)){
        is  Success -> Success(result.data)
        is Failure -> result
    }
}
