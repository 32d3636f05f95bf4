package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields are nullable, so NextActionDto() carries no action.
 */
data class NextActionDto(
    @field:b_2("action")
    val action: String? = null,

    @field:b_2("extraData")
    val extraData: NextActionExtraDataDto? = null
)
