/*
 * Lists payment integration systems, each mapped by Gson to and from its lowercase wire name.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The value property repeats each SerializedName string so code can use the same name Gson reads
 * and writes; keep the two in step when adding an entry.
 */
enum class IntegrationSystemDto(val value: String) {
    @SerializedName("pay_com")
    PAY_COM("pay_com"),

    @SerializedName("trustly")
    TRUSTLY("trustly"),

    @SerializedName("vyne")
    VYNE("vyne"),

    @SerializedName("fonix")
    FONIX("fonix"),

    @SerializedName("paypal")
    PAYPAL("paypal"),

    @SerializedName("abon")
    ABON("abon"),

    @SerializedName("paysafe")
    PAYSAFE("paysafe"),

    @SerializedName("safecharge")
    SAFECHARGE("safecharge"),

    @SerializedName("toppay")
    TOP_PAY("toppay"),

    @SerializedName("aircash")
    AIRCASH("aircash"),
    @SerializedName("okto")
    OKTO("okto"),
    @SerializedName("manual_bank_transfer")
    MANUAL_BANK_TRANSFER("manual_bank_transfer"),
    @SerializedName("dna")
    DNA("dna")
}
