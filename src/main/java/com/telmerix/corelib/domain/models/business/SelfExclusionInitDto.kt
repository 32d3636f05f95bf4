package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Every field is nullable with a null default, so an empty constructor call is valid.
 */
data class SelfExclusionInitDto(
    @JsonFieldName("checkId") val checkId: String? = null,
    @JsonFieldName("uid") val uid: String? = null,
    @JsonFieldName("url") val url: String? = null,
    @JsonFieldName("message") val message: String? = null,
    @JsonFieldName("shortenedLink") val shortenedLink: String? = null,
    @JsonFieldName("status") val status: SelfExclusionStatus? = null
)
