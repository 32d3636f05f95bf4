package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Kotlin names differ from wire strings for multi-word entries, e.g. bankTransfer is
 * "bank_transfer"; value must equal JsonFieldName.
 */
enum class TransactionType(val value: String) {
    @JsonFieldName("phone") phone("phone"),
    @JsonFieldName("card") card("card"),
    @JsonFieldName("crypto") crypto("crypto"),
    @JsonFieldName("pos") pos("pos"),
    @JsonFieldName("voucher") voucher("voucher"),
    @JsonFieldName("bank_transfer") bankTransfer("bank_transfer"),
    @JsonFieldName("apple_pay") applePay("apple_pay"),
    @JsonFieldName("google_pay") googlePay("google_pay"),
    @JsonFieldName("wallet") wallet("wallet"),
    @JsonFieldName("cash") cash("cash"),
    @JsonFieldName("paypal") payPal("paypal")
}
