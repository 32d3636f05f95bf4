package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Each constant's value repeats its SerializedName; keep both in step when adding or renaming one.
 */
enum class TransactionStatus(val value: String) {
    @SerializedName("all") ALL("all"),
    @SerializedName("pending") PENDING("pending"),
    @SerializedName("ok") OK("ok"),
    @SerializedName("cancelled") CANCELLED("cancelled"),
    @SerializedName("confirmed") CONFIRMED("confirmed"),
    @SerializedName("rejected") REJECTED("rejected"),
    @SerializedName("error") ERROR("error"),
    @SerializedName("checkedOut") CHECKED_OUT("checkedOut")
}
