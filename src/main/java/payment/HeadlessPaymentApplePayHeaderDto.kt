/*
 * Gson-mapped Apple Pay header with a public key hash, an ephemeral public key and a transaction
 * id. equals, hashCode and toString read all three lateinit fields, so each of them throws
 * UninitializedPropertyAccessException until Gson has set every one.
 */
package payment

import com.google.gson.annotations.SerializedName

class HeadlessPaymentApplePayHeaderDto {
    @SerializedName("publicKeyHash")
    private lateinit var publicKeyHash: String
    @SerializedName("ephemeralPublicKey")
    private lateinit var ephemeralPublicKey: String
    @SerializedName("transactionId")
    private lateinit var transactionId: String

    /**
     * ApplePayDto's equals and hashCode rely on this method for their header field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadlessPaymentApplePayHeaderDto) return false
        if (publicKeyHash != other.publicKeyHash) return false
        if (ephemeralPublicKey != other.ephemeralPublicKey) return false
        if (transactionId != other.transactionId) return false
        return true
    }

    /**
     * Folds in the same order as equals: (publicKeyHash·31 + ephemeralPublicKey)·31 +
     * transactionId, using each string's hash.
     */
    override fun hashCode(): Int {
        var result = publicKeyHash.hashCode()
        result = 31 * result + ephemeralPublicKey.hashCode()
        result = 31 * result + transactionId.hashCode()
        return result
    }

    override fun toString(): String =
        "HeadlessPaymentApplePayHeaderDto(publicKeyHash=$publicKeyHash, " +
            "ephemeralPublicKey=$ephemeralPublicKey, transactionId=$transactionId)"
}
