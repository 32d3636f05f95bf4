/*
 * Holds the result of a verification request: the validation state of each document, plus an
 * optional refresh token.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PlayerVerificationResponseDto(
    @SerializedName("documentsValidation") val documentsValidation: List<PlayerVerificationDocumentDto>,
    @SerializedName("token") val token: RefreshTokenResponseDto? = null,
)
