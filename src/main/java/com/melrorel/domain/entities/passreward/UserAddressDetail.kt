/*
 * An immutable record of the parts of one postal address, all as non-null strings.
 */
package com.melrorel.domain.entities.passreward

data class UserAddressDetail(
    val country: String,
    val postcode: String,
    val addressLine1: String,
    val addressLine2: String,
    val town: String,
    val county: String
)
