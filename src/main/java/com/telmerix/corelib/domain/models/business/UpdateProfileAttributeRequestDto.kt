/*
 * Wraps one ProfileAttributeWriteDto under the JSON key attribute.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class UpdateProfileAttributeRequestDto(
    @SerializedName("attribute") val attribute: ProfileAttributeWriteDto
)
