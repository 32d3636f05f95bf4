/*
 * Holds the reply that starts a self-exclusion check, with ids, links, a message and a status.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any JSON key that is missing stays null.
 */
data class SelfExclusionInitDto(
    @SerializedName("checkId") val checkId: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("shortenedLink") val shortenedLink: String? = null,
    @SerializedName("status") val status: SelfExclusionStatus? = null
)
