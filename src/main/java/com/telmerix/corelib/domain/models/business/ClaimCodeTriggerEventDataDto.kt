/*
 * Payload of a trigger event, holding only an optional campaign code.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimCodeTriggerEventDataDto(
    @SerializedName("campaignCode")
    val campaignCode: String? = null
)
