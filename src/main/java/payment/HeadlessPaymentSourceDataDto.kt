/*
 * Gson-mapped payment source: a required type string plus optional Apple Pay and Google Pay
 * tokens, read from the applepay and googlepay keys.
 */
package payment

import com.google.gson.annotations.SerializedName

class HeadlessPaymentSourceDataDto {
    @SerializedName("type")
    private lateinit var type: String
    @SerializedName("applepay")
    private var applePay: ApplePayDto? = null
    @SerializedName("googlepay")
    private var googlePay: GooglePayDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadlessPaymentSourceDataDto) return false
        // type is lateinit, so the comparison throws if either side's type is unset.
        if (type != other.type) return false
        if (applePay != other.applePay) return false
        if (googlePay != other.googlePay) return false
        return true
    }

    /**
     * A missing token adds 0, so a source with only type set hashes to 961 times the hash of type.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (applePay?.hashCode() ?: 0)
        result = 31 * result + (googlePay?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "HeadlessPaymentSourceDataDto(type=$type, applePay=$applePay, googlePay=$googlePay)"
}
