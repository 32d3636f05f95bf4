/*
 * Gson data class for a postal address, read from responses and sent as the request body when an
 * address is saved.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable; the mapper's toModel turns nulls into empty strings.
 */
data class UserAddressDetailResponse(
    @SerializedName("Country")      val country:      String?,
    @SerializedName("Postcode")     val postcode:     String?,
    @SerializedName("AddressLine1") val addressLine1: String?,
    @SerializedName("AddressLine2") val addressLine2: String?,
    @SerializedName("Town")         val town:         String?,
    @SerializedName("County")       val county:       String?
)
