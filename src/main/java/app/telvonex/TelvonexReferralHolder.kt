/*
 * Only exposes the network client it receives, as a public property.
 */
package app.telvonex

import analytics2.NetworkClient

class TelvonexReferralHolder(
     val telvonexWSInterface: NetworkClient
)
