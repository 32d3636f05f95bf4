/*
 * Gson request body holding an auth hash, a value sent under the hyphenated JSON key
 * supabase-authorization, and device details, each optional and null by default.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SocialLoginRequestDto(
    @SerializedName("authHash") val authHash: String? = null,
    @SerializedName("supabase-authorization") val supabaseAuthorization: String? = null,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfoDto? = null,
)
