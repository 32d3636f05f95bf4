package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * All fields default to null; one key is hyphenated, not camelCase.
 */
data class SocialLoginRequestDto(
    @b_2("authHash") val authHash: String? = null,
    @b_2("supabase-authorization") val supabaseAuthorization: String? = null,
    @b_2("deviceInfo") val deviceInfo: DeviceInfoDto? = null,
)
