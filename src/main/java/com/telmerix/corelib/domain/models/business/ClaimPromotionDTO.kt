package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * All three fields are nullable, so any of them may be absent.
 */
data class ClaimPromotionDTO(
    @b_2("campaignId")
    val campaignId: String?,
    @b_2("promotionPackageIndex")
    val promotionPackageIndex: Int?,
    @b_2("id")
    val id: String?
)
