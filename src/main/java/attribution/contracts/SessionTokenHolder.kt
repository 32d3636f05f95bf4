package attribution.contracts

import analytics2.KeyValueStorage

/**
 * Holds the storage where the attribution session token is kept under "sessionTokenKey".
 */
interface SessionTokenHolder {
    val sessionTokenStorage: KeyValueStorage
}
