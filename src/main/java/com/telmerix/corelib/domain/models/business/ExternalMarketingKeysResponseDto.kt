/*
 * Response wrapper whose nullable settings field holds the ExternalMarketingKeysDto.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ExternalMarketingKeysResponseDto(
    @SerializedName("settings")
    val settings: ExternalMarketingKeysDto?
)
