/*
 * Holds the ids Gson reads from "successful", a mutable list that starts empty.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class BulkCancelWithdrawResponse(
    @SerializedName("successful")
    var successful: ArrayList<String> = java.util.ArrayList()
)
