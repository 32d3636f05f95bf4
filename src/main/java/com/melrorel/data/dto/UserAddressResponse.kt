/*
 * Gson fills this from the JSON HasAddress and Address keys; either may be null.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

data class UserAddressResponse(
    @SerializedName("HasAddress") val hasAddress: Boolean?,
    @SerializedName("Address") val address: UserAddressDetailResponse?,
)
