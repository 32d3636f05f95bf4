package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant holds its server key twice: in JsonFieldName for parsing and in value for code
 * that needs the raw string. Keep the two equal when adding a method. Constant names are camelCase
 * while keys are snake_case, so the constant's name cannot stand in for the key.
 */
enum class TransactionMethod(val value: String) {
    @JsonFieldName("phonebill")
    phonebill(value = "phonebill"),

    @JsonFieldName("exchange")
    exchange(value = "exchange"),

    @JsonFieldName("visa_credit")
    visaCredit(value = "visa_credit"),

    @JsonFieldName("visa_debit")
    visaDebit(value = "visa_debit"),

    @JsonFieldName("visa_prepaid")
    visaPrepaid(value = "visa_prepaid"),

    @JsonFieldName("master_card_credit")
    masterCardCredit(value = "master_card_credit"),

    @JsonFieldName("master_card_debit")
    masterCardDebit(value = "master_card_debit"),

    @JsonFieldName("master_card_prepaid")
    masterCardPrepaid(value = "master_card_prepaid"),

    @JsonFieldName("crypto")
    crypto(value = "crypto"),

    @JsonFieldName("pos")
    pos(value = "pos"),

    @JsonFieldName("eft")
    eft(value = "eft"),

    @JsonFieldName("pay_safe_card")
    paySafeCard(value = "pay_safe_card"),

    @JsonFieldName("open_banking")
    openBanking(value = "open_banking"),

    @JsonFieldName("pix")
    pix(value = "pix"),

    @JsonFieldName("pse")
    pse(value = "pse"),

    @JsonFieldName("paypal")
    paypal(value = "paypal"),

    @JsonFieldName("abon")
    abon(value = "abon"),

    @JsonFieldName("aircash")
    aircash(value = "aircash"),

    @JsonFieldName("marketplace")
    marketplace(value = "marketplace"),

    @JsonFieldName("sw360")
    sw360(value = "sw360"),

    @JsonFieldName("efecty")
    efecty(value = "efecty"),

    @JsonFieldName("transferimos")
    transferimos(value = "transferimos"),

    /**
     * interact_pay and interact are separate keys with separate constants.
     */
    @JsonFieldName("interact_pay")
    interactPay(value = "interact_pay"),

    @JsonFieldName("interact")
    interact(value = "interact"),

    @JsonFieldName("mi_pago")
    miPago(value = "mi_pago"),

    @JsonFieldName("daviplata")
    daviplata(value = "daviplata"),

    @JsonFieldName("baloto")
    baloto(value = "baloto"),

    @JsonFieldName("tpaga")
    tpaga(value = "tpaga"),

    @JsonFieldName("manual")
    manual(value = "manual"),

    @JsonFieldName("skrill")
    skrill(value = "skrill"),

    @JsonFieldName("neteller")
    neteller(value = "neteller"),

    @JsonFieldName("much_better")
    muchBetter(value = "much_better"),

    @JsonFieldName("astropay")
    astropay(value = "astropay"),

    @JsonFieldName("surtimax")
    surtimax(value = "surtimax"),

    @JsonFieldName("sepa")
    sepa(value = "sepa"),

    @JsonFieldName("stp_mex")
    stpMex(value = "stp_mex"),

    @JsonFieldName("latam_payouts")
    latamPayouts(value = "latam_payouts"),

    @JsonFieldName("nequi")
    nequi(value = "nequi"),

    /**
     * nequi_co is its own key, distinct from nequi.
     */
    @JsonFieldName("nequi_co")
    nequiCo(value = "nequi_co"),

    @JsonFieldName("okto")
    okto(value = "okto")
}
