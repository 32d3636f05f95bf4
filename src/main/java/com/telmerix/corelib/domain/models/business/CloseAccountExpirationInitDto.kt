package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Same fields as CloseAccountExpirationDto without password. product defaults to null.
 */
data class CloseAccountExpirationInitDto(
    @b_2("closeExpireDate")
    val closeExpireDate: String?,
    @b_2("product")
    val product: ProductDto? = null,
)
