package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Nests the attribute under an "attribute" key rather than sending it bare.
 */
data class UpdateProfileAttributeRequestDto(
    @JsonFieldName("attribute") val attribute: ProfileAttributeWriteDto
)
