package com.melrorel.data.dto

import nj.b_2

/**
 * Each field may be null. toModel turns any missing field into an empty string.
 */
data class UserAddressDetailResponse(
    @b_2("Country")      val country:      String?,
    @b_2("Postcode")     val postcode:     String?,
    @b_2("AddressLine1") val addressLine1: String?,
    @b_2("AddressLine2") val addressLine2: String?,
    @b_2("Town")         val town:         String?,
    @b_2("County")       val county:       String?
)
