/*
 * Enumerates amount kinds, fixed or percentage, and Gson maps each JSON string through
 * SerializedName.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class AmountTypeDto(val value: String) {
    @SerializedName("fixed")
    fixed("fixed"),

    @SerializedName("percentage")
    percentage("percentage");
}
