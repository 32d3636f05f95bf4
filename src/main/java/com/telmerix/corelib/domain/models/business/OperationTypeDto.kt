package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The constant name, value and SerializedName string are all "netDeposit"; new constants follow the same
 * pattern.
 */
enum class OperationTypeDto(val value: String) {
    @SerializedName("netDeposit")
    netDeposit("netDeposit")
}
