package app.error.model

import serialization.JsonFieldName

data class PaymentDetails(
    @JsonFieldName("token") private val token: String,
    @JsonFieldName("documentsValidation") private val documentsValidation: List<Any>,
) {
    override fun toString(): String = "Details(token=$token, documentsValidation=$documentsValidation)"
}
