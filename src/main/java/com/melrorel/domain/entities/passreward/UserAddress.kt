/*
 * Holds whether the user has an address, with its details possibly null.
 */
package com.melrorel.domain.entities.passreward

data class UserAddress(
    val hasAddress: Boolean,
    val address: UserAddressDetail?
)
