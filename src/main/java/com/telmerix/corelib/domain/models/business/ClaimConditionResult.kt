/*
 * Outcome of one claim condition. Gson maps the type string through the SerializedName values of
 * ClaimConditionType, and an unknown string yields null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimConditionResult(
    @SerializedName("type")
    val type: ClaimConditionType? = null,
    @SerializedName("matched")
    val matched: Boolean? = null,
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("remaining")
    val remaining: Int? = null
)
