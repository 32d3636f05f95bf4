/*
 * Describes the client device for JSON, nesting a UserDeviceDto under userDevice.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * ip and userAgent default to null; the other five properties must be passed.
 */
data class DeviceInfoDto(
    @SerializedName("osName") val osName: String,
    @SerializedName("userDevice") val userDevice: UserDeviceDto,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("fcm") val fcm: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("userAgent") val userAgent: String? = null
)
