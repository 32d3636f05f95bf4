package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant's JSON name equals its value string; keep both matching when adding methods.
 */
enum class VerificationStatusMethodDto(val value: String) {
    @JsonFieldName("phone")
    phone("phone"),

    @JsonFieldName("email")
    email("email")
}
