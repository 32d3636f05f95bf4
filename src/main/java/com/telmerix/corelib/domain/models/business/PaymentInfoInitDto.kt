/*
 * Wraps one flag, named for Gson, telling whether the payment was triggered manually.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PaymentInfoInitDto(
    @SerializedName("isManuallyTriggered")
    val isManuallyTriggered: Boolean
)
