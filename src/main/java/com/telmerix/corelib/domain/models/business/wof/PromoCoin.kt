/*
 * Immutable coin number and currency string, both required, no defaults.
 */
package com.telmerix.corelib.domain.models.business.wof

data class PromoCoin(
    val coin: Double,
    val currency: String
)
