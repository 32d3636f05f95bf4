/*
 * Gson target that pairs a payment token with its document validation list; toString prints both
 * fields.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("token") private val token: String,
    @SerializedName("documentsValidation") private val documentsValidation: List<Any>,
) {
    override fun toString(): String = "Details(token=$token, documentsValidation=$documentsValidation)"
}
