package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.network2.SpotTheBallRepositoryImpl

class SpotTheBallCodeLookup(private val spotTheBallRepository: SpotTheBallRepository) :
    BasePlayer<String, SpotTheBallTicketResponse>(7) {
    override suspend fun loadAsync(
        param: String,
        scope: CoroutineScope
    ): SpotTheBallTicketResponse {
        // The string goes straight to getTickets; a repository other than
        // SpotTheBallRepositoryImpl throws ClassCastException.
        return (spotTheBallRepository as SpotTheBallRepositoryImpl).getTickets(param)
    }
}
