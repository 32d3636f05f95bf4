/*
 * Wraps one DrawDetails value; with no SerializedName, its key is the property name draw.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

class RaffleDrawRunResponse(
    val draw: DrawDetails
)
