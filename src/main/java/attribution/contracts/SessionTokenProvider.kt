package attribution.contracts

import analytics2.KeyValueStorage

/**
 * The attribution session token's keeper (SessionTokenStore): ConversionTracker and TokenManager reach the
 * storage where the token is kept under "sessionTokenKey".
 */
interface SessionTokenProvider {
    val sessionTokenStorage: KeyValueStorage
}
