package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from wire strings for multi-word entries, e.g. bankTransfer is
 * "bank_transfer"; value must equal SerializedName.
 */
enum class TransactionType(val value: String) {
    @SerializedName("phone") phone("phone"),
    @SerializedName("card") card("card"),
    @SerializedName("crypto") crypto("crypto"),
    @SerializedName("pos") pos("pos"),
    @SerializedName("voucher") voucher("voucher"),
    @SerializedName("bank_transfer") bankTransfer("bank_transfer"),
    @SerializedName("apple_pay") applePay("apple_pay"),
    @SerializedName("google_pay") googlePay("google_pay"),
    @SerializedName("wallet") wallet("wallet"),
    @SerializedName("cash") cash("cash"),
    @SerializedName("paypal") payPal("paypal")
}
