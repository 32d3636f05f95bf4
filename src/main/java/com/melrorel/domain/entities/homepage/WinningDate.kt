/*
 * Holds the winning date exactly as the string under JSON key MY, without parsing it.
 */
package com.melrorel.domain.entities.homepage

import com.google.gson.annotations.SerializedName

data class WinningDate(
    @SerializedName("MY")
    val date: String
)
