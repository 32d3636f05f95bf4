package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only one device kind exists; its wire string is capitalized "Mobile".
 */
enum class UserDeviceDto(val value: String) {
    @JsonFieldName("Mobile") mobile("Mobile")
}
