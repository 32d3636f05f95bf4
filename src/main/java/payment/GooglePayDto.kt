/*
 * Gson-mapped Google Pay token. Gson fills the private lateinit fields by their SerializedName
 * keys, and equals, hashCode and toString read all four fields. So each of them throws
 * UninitializedPropertyAccessException while any field is unset, for example when the JSON lacks
 * signedMessage.
 */
package payment

import com.google.gson.annotations.SerializedName

class GooglePayDto {
    @SerializedName("signature")
    private lateinit var signature: String
    @SerializedName("intermediateSigningKey")
    private lateinit var intermediateSigningKey: HeadlessGooglePayPaymentIntermediateSigningKeyDto
    @SerializedName("protocolVersion")
    private lateinit var protocolVersion: String
    @SerializedName("signedMessage")
    private lateinit var signedMessage: String

    /**
     * Value comparison, field by field; the signing key is compared through its own equals, which
     * checks signedKey and the signatures list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayDto) return false
        if (signature != other.signature) return false
        if (intermediateSigningKey != other.intermediateSigningKey) return false
        if (protocolVersion != other.protocolVersion) return false
        if (signedMessage != other.signedMessage) return false
        return true
    }

    /**
     * Folds the four fields by 31 in the same order as equals.
     */
    override fun hashCode(): Int {
        var result = signature.hashCode()
        result = 31 * result + intermediateSigningKey.hashCode()
        result = 31 * result + protocolVersion.hashCode()
        result = 31 * result + signedMessage.hashCode()
        return result
    }

    override fun toString(): String =
        "GooglePayDto(signature=$signature, intermediateSigningKey=$intermediateSigningKey, " +
            "protocolVersion=$protocolVersion, signedMessage=$signedMessage)"
}
