/*
 * Sends an fcm token for one appId and deviceId; email may stay null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class UpdateFcmDto(
    @SerializedName("appId") val appId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("fcm") val fcm: String,
    @SerializedName("email") val email: String? = null
)
