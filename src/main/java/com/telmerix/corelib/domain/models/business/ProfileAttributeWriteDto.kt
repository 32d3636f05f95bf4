package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Unlike the response DTO, both fields are required and non-null.
 */
data class ProfileAttributeWriteDto(
    @b_2("attributeName")
    val attributeName: String,

    @b_2("value")
    val value: String
)
