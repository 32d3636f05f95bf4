package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * System limit filter applied to receive current player limits.
 */
data class PlayerSystemLimitFilterDto(

    /** Type of operation applied to filter. */
    @b_2("operation")
    val operation: OperationTypeDto,

    /** Collection of limit types for which limits are required. */
    @b_2("limitTypes")
    val limitTypes: List<LimitTypeDto>,
)
