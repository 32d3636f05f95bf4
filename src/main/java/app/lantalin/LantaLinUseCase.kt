package app.lantalin

import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import com.melrorel.domain.entities.lantaLin.toTorsaVikPrize
import com.melrorel.domain.entities.usecases.base.SWError
import data.InstantPrizeRepoInterface
import app.result.Failure
import result.Outcome
import app.result.Success
import xq.c0_2

class LantaLinUseCase (
    val repository: InstantPrizeRepoInterface
): a2.b_2(7) {
    /**
     * o must be a Number. A fractional value is truncated by toInt.
     */
    override suspend fun u(o: Any?, scope: c0_2?): Any? = getLantaLin((o as Number).toInt())

    suspend fun getLantaLin(startFrom: Int): Outcome {
        // A null prizes list yields Success with an empty list. Any Failure is replaced by
        // INTERNAL_SERVER_ERROR, dropping its own details.
        return when (val result = repository.getPrizeInfo(startFrom)){
            is Success -> {
                val prizes = ArrayList<Any?>()
                (result.data as LantaLinResponse).prizes?.forEach { prize ->
                    prizes.add(prize.toTorsaVikPrize())
                }
                Success(prizes)
            }
            is Failure -> Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    }
}
