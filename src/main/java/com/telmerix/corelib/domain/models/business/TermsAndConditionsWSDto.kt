package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The server keys are accept_terms and accept_license, not the property names.
 */
data class TermsAndConditionsWSDto(
    @JsonFieldName("accept_terms")
    val newTermsAccepted: Boolean?,
    @JsonFieldName("accept_license")
    val newLicenseAccepted: Boolean?
)
