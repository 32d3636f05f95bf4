package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * System limit filter applied to receive current player limits.
 */
data class PlayerSystemLimitFilterDto(

    /** Type of operation applied to filter. */
    @SerializedName("operation")
    val operation: OperationTypeDto,

    /** Collection of limit types for which limits are required. */
    @SerializedName("limitTypes")
    val limitTypes: List<LimitTypeDto>,
)
