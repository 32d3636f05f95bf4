/*
 * Wraps the social registration field list read by Gson, which may be null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SocialRegistrationSchemaDto(
    @SerializedName("fields") val fields: List<SocialFieldDto>? = null
)
