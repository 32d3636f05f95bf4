/*
 * Holds the network client and an expiry time one minute after construction.
 */
package app.telvonex

import analytics2.NetworkClient

class SessionTimer(
    val telvonexWSInterface: NetworkClient
) {
    var expiresAt: Long = System.currentTimeMillis() + 60_000
}
