/*
 * Holds one address lookup result parsed by Gson, mapping capitalised JSON keys; only id is
 * declared non-nullable.
 */
package com.melrorel.domain.entities.responses.address

import com.google.gson.annotations.SerializedName

data class AddressLookupResultDto(
    @SerializedName("Id") val id: String,
    @SerializedName("DisplayAddress") val displayAddress: String?,
    @SerializedName("FormattedAddress") val formattedAddress: String?
)
