package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant's JSON name and value string match. fromValue compares value, so changing one
 * without the other breaks round-trips.
 */
enum class DocumentTypesDto(val value: String) {
    @JsonFieldName("identification_card")
    IDENTIFICATION_CARD("identification_card"),

    @JsonFieldName("passport")
    PASSPORT("passport"),

    @JsonFieldName("driving_license")
    DRIVING_LICENSE("driving_license"),

    @JsonFieldName("residential_address")
    RESIDENTIAL_ADDRESS("residential_address"),

    @JsonFieldName("address_card")
    ADDRESS_CARD("address_card"),

    @JsonFieldName("birth_address")
    BIRTH_ADDRESS("birth_address"),

    /**
     * This constant's name is lowercase, unlike the rest. valueOf needs that exact name, while
     * fromValue matches the string.
     */
    @JsonFieldName("local_address")
    local_address("local_address"),

    @JsonFieldName("credit_card")
    CREDIT_CARD("credit_card"),

    @JsonFieldName("ewallet")
    EWALLET("ewallet"),

    @JsonFieldName("identification_number")
    IDENTIFICATION_NUMBER("identification_number"),

    @JsonFieldName("photo")
    PHOTO("photo"),

    @JsonFieldName("taxpayer_identification")
    TAXPAYER_IDENTIFICATION("taxpayer_identification"),

    @JsonFieldName("proof_of_source_of_funds")
    PROOF_OF_SOURCE_OF_FUNDS("proof_of_source_of_funds"),

    @JsonFieldName("annual_salary")
    ANNUAL_SALARY("annual_salary"),

    @JsonFieldName("self_employed")
    SELF_EMPLOYED("self_employed"),

    @JsonFieldName("company_profit")
    COMPANY_PROFIT("company_profit"),

    @JsonFieldName("sale_of_assets")
    SALE_OF_ASSETS("sale_of_assets"),

    @JsonFieldName("inheritance")
    INHERITANCE("inheritance"),

    @JsonFieldName("savings")
    SAVINGS("savings"),

    @JsonFieldName("other_document")
    OTHER_DOCUMENT("other_document"),

    @JsonFieldName("proof_of_verification")
    PROOF_OF_VERIFICATION("proof_of_verification"),

    @JsonFieldName("residence_permit")
    RESIDENCE_PERMIT("residence_permit"),

    @JsonFieldName("i_gaming_contract")
    I_GAMING_CONTRACT("i_gaming_contract"),

    @JsonFieldName("deposit_agreement")
    DEPOSIT_AGREEMENT("deposit_agreement"),

    @JsonFieldName("phone_bill")
    PHONE_BILL("phone_bill"),

    /**
     * A Kotlin identifier cannot start with a digit, so the constant is named THIRD_PARTY_ID while
     * its wire string stays "3rd_party_id".
     */
    @JsonFieldName("3rd_party_id")
    THIRD_PARTY_ID("3rd_party_id"),

    @JsonFieldName("bank_statement")
    BANK_STATEMENT("bank_statement"),

    @JsonFieldName("pep")
    PEP("pep"),

    @JsonFieldName("ppt")
    PPT("ppt"),

    @JsonFieldName("proof_of_affordability")
    PROOF_OF_AFFORDABILITY("proof_of_affordability"),

    @JsonFieldName("debit_card")
    DEBIT_CARD("debit_card"),

    @JsonFieldName("foreigner_identification_card")
    FOREIGNER_IDENTIFICATION_CARD("foreigner_identification_card"),

    @JsonFieldName("citizen_card")
    CITIZEN_CARD("citizen_card"),

    @JsonFieldName("government_document")
    GOVERNMENT_DOCUMENT("government_document"),

    @JsonFieldName("utility_bill")
    UTILITY_BILL("utility_bill"),

    @JsonFieldName("other")
    OTHER("other");

    companion object {
        /**
         * Exact, case-sensitive match on value, not on the constant name. Unknown or differently
         * cased input returns null rather than throwing. values() builds a new array on each call.
         */
        fun fromValue(value: String): DocumentTypesDto? = values().firstOrNull { it.value == value }
    }
}
