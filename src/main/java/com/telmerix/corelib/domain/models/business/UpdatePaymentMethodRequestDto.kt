/*
 * Single-field body serialized as isDefault, a required boolean.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class UpdatePaymentMethodRequestDto(
    @SerializedName("isDefault") val isDefault: Boolean
)
