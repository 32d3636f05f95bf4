/*
 * Exposes the key-value storage through SessionTokenProvider; ConversionTracker casts to this
 * class to write the conversion flag and session token there.
 */
package attribution

import analytics2.AieValueProvider
import analytics2.KeyValueStorage
import analytics2.SessionTokenRepositoryInterface
import attribution.contracts.SessionTokenProvider
import kotlinx.coroutines.sync.Mutex

class SessionTokenStore(
    override val sessionTokenStorage: KeyValueStorage,
    sessionTokenRepo: SessionTokenRepositoryInterface,
    aieValueProvider: AieValueProvider,
) : SessionTokenProvider {

    private val job: Mutex = Mutex()


}
