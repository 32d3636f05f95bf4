package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Represents GET Withdrawal Locations data model
 *
 * @property method The withdrawal method.
 */
data class GetWithdrawalLocationsDto(
    @field:SerializedName("method")
    val method: String,
)
