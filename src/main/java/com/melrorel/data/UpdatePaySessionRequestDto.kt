package com.melrorel.data

import nj.b_2

/**
 * Neither field has a default, so both must always be supplied.
 */
class UpdatePaySessionRequestDto(
    @b_2("paymentID")
    val paymentId: String,
    val packageId: String
)
