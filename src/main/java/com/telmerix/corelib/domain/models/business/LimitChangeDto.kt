/*
 * Gson-mapped change to one limit of a duration type, carrying the amount plus flags to remove it
 * or revert a change or removal.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LimitChangeDto(
    @field:SerializedName("type")
    val type: LimitDurationTypeDto,
    @field:SerializedName("amount")
    val amount: Double,
    @field:SerializedName("revertChange")
    val revertChange: Boolean,
    @field:SerializedName("revertRemoval")
    val revertRemoval: Boolean,
    @field:SerializedName("remove")
    val remove: Boolean
)
