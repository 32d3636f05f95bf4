package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents GET Withdrawal Locations data model
 *
 * @property method The withdrawal method.
 */
data class GetWithdrawalLocationsDto(
    @field:JsonFieldName("method")
    val method: String,
)
