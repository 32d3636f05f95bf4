package analytics2

import optimize.tracking.SessionToken

/**
 * Asks the attribution service for a session token for an app open (from a deep link or a push),
 * null when none can be had (SessionTokenRepository).
 */
interface SessionTokenRepositoryInterface {
    suspend fun requestSession(deepLinkPayload: Map<String, Any>?, pushPayload: Map<String, Any>?, aie: Int?): SessionToken?
}
