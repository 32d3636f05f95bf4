package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Each entry's annotation string equals its value, so renaming or adding an entry means changing
 * both strings together.
 */
enum class IntegrationSystemDto(val value: String) {
    @b_2("pay_com")
    PAY_COM("pay_com"),

    @b_2("trustly")
    TRUSTLY("trustly"),

    @b_2("vyne")
    VYNE("vyne"),

    @b_2("fonix")
    FONIX("fonix"),

    @b_2("paypal")
    PAYPAL("paypal"),

    @b_2("abon")
    ABON("abon"),

    @b_2("paysafe")
    PAYSAFE("paysafe"),

    @b_2("safecharge")
    SAFECHARGE("safecharge"),

    @b_2("toppay")
    TOP_PAY("toppay"),

    @b_2("aircash")
    AIRCASH("aircash"),
    @b_2("okto")
    OKTO("okto"),
    @b_2("manual_bank_transfer")
    MANUAL_BANK_TRANSFER("manual_bank_transfer"),
    @b_2("dna")
    DNA("dna")
}
