/*
 * Wraps one nullable filter value, which Gson serializes under the key value.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SearchFiltersRequestDTO(
    @SerializedName("value")
    val value: String?
)
