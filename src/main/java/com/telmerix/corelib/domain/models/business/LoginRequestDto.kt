/*
 * Only the password is required. Email, userName and deviceInfo default to null, and deviceInfo
 * alone can be reassigned after construction.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRequestDto(
    @SerializedName("password")
    val password: String,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfoDto? = null,
)
