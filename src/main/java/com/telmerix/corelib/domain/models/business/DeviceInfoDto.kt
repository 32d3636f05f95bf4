package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only ip and userAgent may be omitted, since they default to null. The other five are required.
 */
data class DeviceInfoDto(
    @JsonFieldName("osName") val osName: String,
    @JsonFieldName("userDevice") val userDevice: UserDeviceDto,
    @JsonFieldName("deviceId") val deviceId: String,
    @JsonFieldName("fcm") val fcm: String,
    @JsonFieldName("appId") val appId: String,
    @JsonFieldName("ip") val ip: String? = null,
    @JsonFieldName("userAgent") val userAgent: String? = null
)
