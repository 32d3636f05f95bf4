/*
 * Gson-mapped response holding an optional CDN domain and categories keyed by string.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CategoryResponseDto(
    @SerializedName("cdnDomain")
    val cdnDomain: String?,

    @SerializedName("categories")
    val categories: Map<String,CategoryDto>
)
