/*
 * Builds a registration body whose flags are strings rather than Booleans, with the remaining text
 * fields defaulting to empty strings.
 */
package com.melrorel.domain.entities.requests.registration

import com.google.gson.annotations.SerializedName

/**
 * Gson writes unannotated properties under their Kotlin names, so renaming one changes its JSON
 * key; the three nullable fields stay null unless set, and default Gson settings leave null values
 * out of the output.
 */
data class EmailRegistrationRequest(
    val isExternal: String = "false",
    val rejectContact: String = "",
    val isOverAge: String = "true",
    val countryCode: String = "GB",
    val phone: String = "",
    val surname: String = "",
    val firstName: String = "",
    val email: String = "",
    val password: String = "",

    @SerializedName("DateOfBirth")
    val dateOfBirth: String? = null,

    @SerializedName("optimizeAffiliateId")
    val optimizeAffiliateId: String? = null,

    @SerializedName("optimizeClickId")
    val optimizeClickId: String? = null,

)
