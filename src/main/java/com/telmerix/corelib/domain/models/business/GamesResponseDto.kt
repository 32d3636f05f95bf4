package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents Games API response data model
 * @property mobile Games object
 */
data class GamesResponseDto (
    @field:JsonFieldName("mobile")
    val mobile: GamesListDto,
)
