package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * email and userName default to null. deviceInfo is a var, so it can be set after construction.
 */
data class LoginRequestDto(
    @b_2("password")
    val password: String,
    @b_2("email")
    val email: String? = null,
    @b_2("userName")
    val userName: String? = null,
    @b_2("deviceInfo")
    var deviceInfo: DeviceInfoDto? = null,
)
