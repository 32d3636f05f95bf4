package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * campaignCode may be null even when the enclosing data object is present.
 */
data class ClaimCodeTriggerEventDataDto(
    @b_2("campaignCode")
    val campaignCode: String? = null
)
