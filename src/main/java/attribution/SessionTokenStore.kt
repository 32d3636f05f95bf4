package attribution

import analytics2.AieValueProvider
import analytics2.KeyValueStorage
import analytics2.SessionTokenRepository2
import attribution.contracts.SessionTokenProvider
import kotlinx.coroutines.sync.Mutex

/**
 * ConversionTracker casts its SessionTokenProvider to this class to reach sessionTokenStorage.
 */
class SessionTokenStore(
    override val sessionTokenStorage: KeyValueStorage,
    sessionTokenRepo: SessionTokenRepository2,
    aieValueProvider: AieValueProvider,
) : SessionTokenProvider {

    private val job: Mutex = Mutex()


}
