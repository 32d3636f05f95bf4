package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * password is required, closeExpireDate stays a raw String, and product defaults to null.
 */
data class CloseAccountExpirationDto(
    @b_2("password")
    val password: String,
    @b_2("closeExpireDate")
    val closeExpireDate: String?,
    @b_2("product")
    val product: ProductDto? = null
)
