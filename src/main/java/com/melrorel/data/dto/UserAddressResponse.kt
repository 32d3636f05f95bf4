package com.melrorel.data.dto

import nj.b_2

/**
 * Both fields are nullable, so callers must handle either being absent.
 */
data class UserAddressResponse(
    @b_2("HasAddress") val hasAddress: Boolean?,
    @b_2("Address") val address: UserAddressDetailResponse?,
)
