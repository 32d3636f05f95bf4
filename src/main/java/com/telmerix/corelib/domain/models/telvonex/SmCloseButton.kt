package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * checked is a non-null Boolean, so it is always true or false.
 */
data class SmCloseButton(
    @field:b_2("checked")
    val checked: Boolean
)
