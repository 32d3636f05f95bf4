package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.network2.SpotTheBallRepositoryImpl

class SpotTheBallStringLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<String, SpotTheBallSetupResponse>(7) {
    override suspend fun loadAsync(param: String, scope: CoroutineScope): SpotTheBallSetupResponse {
        // The string goes straight to getSetupData; a repository other than
        // SpotTheBallRepositoryImpl fails the cast.
        return (spotTheBallRepository as SpotTheBallRepositoryImpl).getSetupData(param)
    }
}
