package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Represents Games API response data model
 * @property mobile Games object
 */
data class GamesResponseDto (
    @field:SerializedName("mobile")
    val mobile: GamesListDto,
)
