package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Social account flow response DTO.
 *
 * authHash and next may come either at the top level or nested in extraData.
 */
data class SocialFlowResponseDto(
    @field:SerializedName("success") val success: Boolean? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("authHash") private val topLevelAuthHash: String? = null,
    @field:SerializedName("next") private val topLevelNext: SocialNextDto? = null,
    @field:SerializedName("extraData") private val extraData: SocialFlowExtraDataDto? = null,
    @field:SerializedName("code") val code: String? = null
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
