/*
 * Request body for signing up with an external identity token and contact details; the yes/no
 * flags are held as strings, and most fields default to empty.
 */
package com.melrorel.domain.entities.requests.registration

import com.google.gson.annotations.SerializedName

data class SocialRegistrationRequest(
    val isExternal: String = "true",
    val rejectContact: String = "",
    val isOverAge: String = "true",
    val countryCode: String = "GB",
    val phone: String = "",
    val surname: String = "",
    val firstName: String = "",
    val email: String = "",
    val externalIdToken: String = "",
    @SerializedName("optimizeClickId")
    val optimizeClickId: String? = null,
    @SerializedName("optimizeAffiliateId")
    val optimizeAffiliateId: String? = null
)
