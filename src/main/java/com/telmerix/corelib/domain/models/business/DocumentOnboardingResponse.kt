/*
 * Carries a required uid plus an optional url that defaults to null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class DocumentOnboardingResponse(
    @SerializedName("uid") val uid: String,
    @SerializedName("url") val url: String? = null
)
