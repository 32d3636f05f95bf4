package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * All three fields default to null, so an empty instance is valid.
 */
data class SocialPlayerInfoDto(
    @b_2("email") val email: String? = null,
    @b_2("firstName") val firstName: String? = null,
    @b_2("lastName") val lastName: String? = null,
)
