package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * The annotation gives the lowercase JSON name rather than the constant name.
 */
enum class SubDevice {
    /**
     * Mobile device.
     */
    @JsonFieldName("mobile")
    MOBILE
}
