/*
 * Gson-mapped Apple Pay token with data, signature, header and version fields, where the header is
 * a nested DTO; value equality and hashing cover all four fields.
 */
package payment

import com.google.gson.annotations.SerializedName

/**
 * Fields are set only through their SerializedName keys; because they are lateinit, equals,
 * hashCode and toString throw UninitializedPropertyAccessException until all four are set.
 */
class ApplePayDto {
    @SerializedName("data")
    private lateinit var data: String
    @SerializedName("signature")
    private lateinit var signature: String
    @SerializedName("header")
    private lateinit var header: HeadlessPaymentApplePayHeaderDto
    @SerializedName("version")
    private lateinit var version: String

    /**
     * Compares field by field in declaration order and stops at the first mismatch; the header is
     * compared through HeadlessPaymentApplePayHeaderDto's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplePayDto) return false
        if (data != other.data) return false
        if (signature != other.signature) return false
        if (header != other.header) return false
        if (version != other.version) return false
        return true
    }

    /**
     * A standard 31-multiplier fold in the same field order as equals, so equal tokens hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String =
        "ApplePayDto(data=$data, signature=$signature, header=$header, version=$version)"
}
