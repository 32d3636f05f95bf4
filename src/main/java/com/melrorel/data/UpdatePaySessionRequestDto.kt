/*
 * Request body whose paymentId is serialized under the JSON key "paymentID", while packageId keeps
 * its own name.
 */
package com.melrorel.data

import com.google.gson.annotations.SerializedName

class UpdatePaySessionRequestDto(
    @SerializedName("paymentID")
    val paymentId: String,
    val packageId: String
)
