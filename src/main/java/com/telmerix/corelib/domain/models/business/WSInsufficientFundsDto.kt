/*
 * Carries an optional integer balance that stays null when none is given.
 */
package com.telmerix.corelib.domain.models.business

data class WSInsufficientFundsDto(
    val balance: Int? = null
)
