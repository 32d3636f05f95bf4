package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The verificationTypeDto property maps to the verificationType key. The type field is nullable
 * but has no default, so callers must pass it, even when null.
 */
data class PlayerVerificationDocumentDto(
    @b_2("type") val type: DocumentTypesDto?,
    @b_2("uploadedTime") val uploadedTime: Long? = null,
    @b_2("updatedTime") val updatedTime: Long? = null,
    @b_2("status") val status: StatusDto,
    @b_2("rejectedReasons") val rejectedReasons: List<String>? = null,
    @b_2("verificationType") val verificationTypeDto: VerificationTypeDto,
    @b_2("typeOptions") val typeOptions: List<DocumentTypesDto>,
    @b_2("side") val side: DocumentSide? = null,
    @b_2("documentName") val documentName: String? = null,
    @b_2("documentId") val documentId: String? = null,
    @b_2("category") val category: String? = null,
)
