package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant's JSON name equals its value string; keep both matching when adding types.
 */
enum class VerificationTypeDto(val value: String) {
    @JsonFieldName("identity")
    identity("identity"),

    @JsonFieldName("address")
    address("address")
}
