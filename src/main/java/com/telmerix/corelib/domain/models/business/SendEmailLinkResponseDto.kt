/*
 * Reports whether sending an email link succeeded, read from the JSON success flag.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SendEmailLinkResponseDto(
    @SerializedName("success") val success: Boolean
)
