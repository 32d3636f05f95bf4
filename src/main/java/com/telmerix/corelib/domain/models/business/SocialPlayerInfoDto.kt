/*
 * Holds an email, first name and last name as optional strings, each left null when its JSON key
 * is missing.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SocialPlayerInfoDto(
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
)
