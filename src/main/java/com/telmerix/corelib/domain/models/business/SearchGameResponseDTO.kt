/*
 * A Gson model pairing a non-null id with a nullable featured flag.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SearchGameResponseDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("featured")
    val featured: Boolean?
)
