package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.network2.SpotTheBallRepositoryImpl

class SpotTheBallIndexLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<Int,Pair<Boolean,String>>(7) {
    override suspend fun loadAsync(param: Int, scope: CoroutineScope): Pair<Boolean, String> {
        // The index goes straight to deleteTicket; a repository other than
        // SpotTheBallRepositoryImpl fails the cast.
        return (spotTheBallRepository as SpotTheBallRepositoryImpl).deleteTicket(param)
    }
}
