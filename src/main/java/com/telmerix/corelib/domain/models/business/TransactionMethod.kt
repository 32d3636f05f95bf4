/*
 * Lists the payment methods a transaction can report, mapping each server key to one constant.
 * Gson matches the incoming string exactly against the SerializedName keys, so a key not listed
 * here leaves a Transaction's transactionMethod null rather than failing the parse.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Each constant holds its server key twice: in SerializedName for parsing and in value for code
 * that needs the raw string. Keep the two equal when adding a method. Constant names are camelCase
 * while keys are snake_case, so the constant's name cannot stand in for the key.
 */
enum class TransactionMethod(val value: String) {
    @SerializedName("phonebill")
    phonebill(value = "phonebill"),

    @SerializedName("exchange")
    exchange(value = "exchange"),

    /**
     * Card constants split by brand and by credit, debit or prepaid, each with its own key, so a
     * card key maps to exactly one of six constants.
     */
    @SerializedName("visa_credit")
    visaCredit(value = "visa_credit"),

    @SerializedName("visa_debit")
    visaDebit(value = "visa_debit"),

    @SerializedName("visa_prepaid")
    visaPrepaid(value = "visa_prepaid"),

    @SerializedName("master_card_credit")
    masterCardCredit(value = "master_card_credit"),

    @SerializedName("master_card_debit")
    masterCardDebit(value = "master_card_debit"),

    @SerializedName("master_card_prepaid")
    masterCardPrepaid(value = "master_card_prepaid"),

    @SerializedName("crypto")
    crypto(value = "crypto"),

    @SerializedName("pos")
    pos(value = "pos"),

    @SerializedName("eft")
    eft(value = "eft"),

    @SerializedName("pay_safe_card")
    paySafeCard(value = "pay_safe_card"),

    @SerializedName("open_banking")
    openBanking(value = "open_banking"),

    @SerializedName("pix")
    pix(value = "pix"),

    @SerializedName("pse")
    pse(value = "pse"),

    @SerializedName("paypal")
    paypal(value = "paypal"),

    @SerializedName("abon")
    abon(value = "abon"),

    @SerializedName("aircash")
    aircash(value = "aircash"),

    @SerializedName("marketplace")
    marketplace(value = "marketplace"),

    @SerializedName("sw360")
    sw360(value = "sw360"),

    @SerializedName("efecty")
    efecty(value = "efecty"),

    @SerializedName("transferimos")
    transferimos(value = "transferimos"),

    /**
     * interact_pay and interact are separate keys, and exact matching means neither one resolves
     * to the other's constant.
     */
    @SerializedName("interact_pay")
    interactPay(value = "interact_pay"),

    @SerializedName("interact")
    interact(value = "interact"),

    @SerializedName("mi_pago")
    miPago(value = "mi_pago"),

    @SerializedName("daviplata")
    daviplata(value = "daviplata"),

    @SerializedName("baloto")
    baloto(value = "baloto"),

    @SerializedName("tpaga")
    tpaga(value = "tpaga"),

    @SerializedName("manual")
    manual(value = "manual"),

    @SerializedName("skrill")
    skrill(value = "skrill"),

    @SerializedName("neteller")
    neteller(value = "neteller"),

    @SerializedName("much_better")
    muchBetter(value = "much_better"),

    @SerializedName("astropay")
    astropay(value = "astropay"),

    @SerializedName("surtimax")
    surtimax(value = "surtimax"),

    @SerializedName("sepa")
    sepa(value = "sepa"),

    @SerializedName("stp_mex")
    stpMex(value = "stp_mex"),

    @SerializedName("latam_payouts")
    latamPayouts(value = "latam_payouts"),

    /**
     * nequi and nequi_co are distinct keys with distinct constants, so neither covers the other.
     */
    @SerializedName("nequi")
    nequi(value = "nequi"),

    @SerializedName("nequi_co")
    nequiCo(value = "nequi_co"),

    /**
     * The last constant ends without a semicolon because the enum declares no members after its
     * constants; adding a body there would need one.
     */
    @SerializedName("okto")
    okto(value = "okto")
}
