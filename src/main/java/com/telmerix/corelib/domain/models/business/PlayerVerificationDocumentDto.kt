/*
 * Describes one verification document as read by Gson, with its status, its Long timestamps and
 * the document types offered as options.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PlayerVerificationDocumentDto(
    @SerializedName("type") val type: DocumentTypesDto?,
    @SerializedName("uploadedTime") val uploadedTime: Long? = null,
    @SerializedName("updatedTime") val updatedTime: Long? = null,
    @SerializedName("status") val status: StatusDto,
    @SerializedName("rejectedReasons") val rejectedReasons: List<String>? = null,
    @SerializedName("verificationType") val verificationTypeDto: VerificationTypeDto,
    @SerializedName("typeOptions") val typeOptions: List<DocumentTypesDto>,
    @SerializedName("side") val side: DocumentSide? = null,
    @SerializedName("documentName") val documentName: String? = null,
    @SerializedName("documentId") val documentId: String? = null,
    @SerializedName("category") val category: String? = null,
)
