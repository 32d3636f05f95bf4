package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only id and name are required; latitude and longitude can each be null independently.
 */
data class WithdrawalLocationDto(
    @field:b_2("id")
    val id: String,
    @field:b_2("name")
    val name: String,
    @field:b_2("latitude")
    val latitude: Double? = null,
    @field:b_2("longitude")
    val longitude: Double? = null,
    @field:b_2("street")
    val street: String? = null,
    @field:b_2("city")
    val city: String? = null,
    @field:b_2("county")
    val county: String? = null,
    @field:b_2("code")
    val code: String? = null,
)
