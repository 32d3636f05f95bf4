package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Social account flow response DTO.
 *
 * authHash and next may come either at the top level or nested in extraData.
 */
data class SocialFlowResponseDto(
    @field:JsonFieldName("success") val success: Boolean? = null,
    @field:JsonFieldName("message") val message: String? = null,
    @field:JsonFieldName("authHash") private val topLevelAuthHash: String? = null,
    @field:JsonFieldName("next") private val topLevelNext: SocialNextDto? = null,
    @field:JsonFieldName("extraData") private val extraData: SocialFlowExtraDataDto? = null,
    @field:JsonFieldName("code") val code: String? = null
) {
    /**
     * Computed property: authHash from top-level or from extraData
     */
    val authHash: String? get() = topLevelAuthHash ?: extraData?.authHash

    /**
     * Computed property: next from top-level or from extraData
     */
    val next: SocialNextDto? get() = topLevelNext ?: extraData?.next
    /**
     * Unlike authHash and next, this is read only from extraData with no top-level fallback, so it
     * is null whenever extraData is absent or omits the count.
     */
    val leftFailedLoginCount: Int? get() = extraData?.leftFailedLoginCount
}
