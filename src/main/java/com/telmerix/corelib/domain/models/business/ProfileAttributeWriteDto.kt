/*
 * Pairs an attribute name with a value to send; both are required, non-null strings.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ProfileAttributeWriteDto(
    @SerializedName("attributeName")
    val attributeName: String,

    @SerializedName("value")
    val value: String
)
