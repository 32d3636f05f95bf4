package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only uid is always present. The url defaults to null.
 */
data class DocumentOnboardingResponse(
    @JsonFieldName("uid") val uid: String,
    @JsonFieldName("url") val url: String? = null
)
