/*
 * Holds one Gson-parsed win entry. Every field is a nullable String defaulting to null, so missing
 * keys read as null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class WinDto(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("censoredNickname")
    val censoredNickname: String? = null,
    @SerializedName("gameId")
    val gameId: String? = null
)
