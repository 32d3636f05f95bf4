/*
 * Gson-mapped intermediate signing key: a signed key string plus a list of signature strings, with
 * value equality and hashing over both. Both fields are lateinit, so these methods throw until
 * Gson has set them.
 */
package payment

import com.google.gson.annotations.SerializedName

class HeadlessGooglePayPaymentIntermediateSigningKeyDto {
    @SerializedName("signedKey")
    private lateinit var signedKey: String
    @SerializedName("signatures")
    private lateinit var signatures: List<@JvmSuppressWildcards String>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadlessGooglePayPaymentIntermediateSigningKeyDto) return false
        if (signedKey != other.signedKey) return false
        // List equality depends on order, so the same signatures in a different order make two
        // keys unequal.
        if (signatures != other.signatures) return false
        return true
    }

    override fun hashCode(): Int {
        var result = signedKey.hashCode()
        result = 31 * result + signatures.hashCode()
        return result
    }

    override fun toString(): String =
        "HeadlessGooglePayPaymentIntermediateSigningKeyDto(signedKey=$signedKey, signatures=$signatures)"
}
