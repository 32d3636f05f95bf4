/*
 * Wraps a list of BFPrize entries, with no SerializedName keys.
 */
package com.telmerix.corelib.domain.models.telvonex

data class PrizeStructure(
    val prizes: List<BFPrize>
)
