/*
 * Maps the JSON values success and fail to the two outcome constants.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class SelfExclusionStatus {
    @SerializedName("success") SUCCESS,
    @SerializedName("fail") FAIL
}
