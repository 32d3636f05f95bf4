/*
 * Gson-mapped string metadata of a price, empty when the key is missing.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class PriceDto(
    @SerializedName("metadata") val metadata: Map<String, String> = emptyMap(),
)
