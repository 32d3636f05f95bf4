/*
 * Gson-mapped model holding one currency and the limit entries that go with it.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ILimitsInfoDto(
    @field:SerializedName("currency")
    val currency: String,
    @field:SerializedName("data")
    val data: List<LimitInfoItemDto>
)
