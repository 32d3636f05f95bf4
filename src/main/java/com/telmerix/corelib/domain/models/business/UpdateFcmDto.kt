package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * appId, deviceId and fcm are required; email defaults to null when omitted.
 */
data class UpdateFcmDto(
    @JsonFieldName("appId") val appId: String,
    @JsonFieldName("deviceId") val deviceId: String,
    @JsonFieldName("fcm") val fcm: String,
    @JsonFieldName("email") val email: String? = null
)
