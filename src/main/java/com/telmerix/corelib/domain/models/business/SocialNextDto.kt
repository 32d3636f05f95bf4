package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields are nullable with null defaults, so absent values stay null.
 */
data class SocialNextDto(
    @b_2("action") val action: String? = null,
    @b_2("extraData") val extraData: SocialNextExtraDataDto? = null,
)
