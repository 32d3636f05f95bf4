/*
 * Two nullable acceptance flags, serialized under the keys accept_terms and accept_license.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsWSDto(
    @SerializedName("accept_terms")
    val newTermsAccepted: Boolean?,
    @SerializedName("accept_license")
    val newLicenseAccepted: Boolean?
)
