package app.lantalin

import data.InstantPrizeRepoInterface
import xq.c0_2

class RemoteCountUseCase(
    val repository: InstantPrizeRepoInterface
) : a2.b_2(7) {
    override suspend fun u(o: Any?, scope: c0_2?): Any? {
        // the input carries no values
        o as EnvConfig
        // The cast only checks the type; the arguments are always 0, 0, 0 and 10.
        return repository.getTorsaVikPrizeInfo(0, 0, 0, 10)
    }
}
