/*
 * One-constant enum; mobile serializes as Mobile, matching its value.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class UserDeviceDto(val value: String) {
    @SerializedName("Mobile") mobile("Mobile")
}
