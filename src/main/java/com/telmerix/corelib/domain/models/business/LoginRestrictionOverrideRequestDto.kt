package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class LoginRestrictionOverrideRequestDto(
    @b_2("authHash") val authHash: String,
    @b_2("destination") val destination: String,
)
