/*
 * Enumerates the document and evidence kinds the code exchanges as strings. Gson reads and writes
 * each constant through its @SerializedName string, while fromValue finds a constant by its value
 * property. Every constant gives both the same string, so a new entry needs the two kept equal or
 * JSON parsing and fromValue lookups will disagree.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class DocumentTypesDto(val value: String) {
    @SerializedName("identification_card")
    IDENTIFICATION_CARD("identification_card"),

    @SerializedName("passport")
    PASSPORT("passport"),

    @SerializedName("driving_license")
    DRIVING_LICENSE("driving_license"),

    @SerializedName("residential_address")
    RESIDENTIAL_ADDRESS("residential_address"),

    @SerializedName("address_card")
    ADDRESS_CARD("address_card"),

    @SerializedName("birth_address")
    BIRTH_ADDRESS("birth_address"),

    /**
     * Gson uses the annotation string, not the constant name, so this lowercase name does not
     * change the JSON form.
     */
    @SerializedName("local_address")
    local_address("local_address"),

    @SerializedName("credit_card")
    CREDIT_CARD("credit_card"),

    @SerializedName("ewallet")
    EWALLET("ewallet"),

    @SerializedName("identification_number")
    IDENTIFICATION_NUMBER("identification_number"),

    @SerializedName("photo")
    PHOTO("photo"),

    @SerializedName("taxpayer_identification")
    TAXPAYER_IDENTIFICATION("taxpayer_identification"),

    @SerializedName("proof_of_source_of_funds")
    PROOF_OF_SOURCE_OF_FUNDS("proof_of_source_of_funds"),

    @SerializedName("annual_salary")
    ANNUAL_SALARY("annual_salary"),

    @SerializedName("self_employed")
    SELF_EMPLOYED("self_employed"),

    @SerializedName("company_profit")
    COMPANY_PROFIT("company_profit"),

    @SerializedName("sale_of_assets")
    SALE_OF_ASSETS("sale_of_assets"),

    @SerializedName("inheritance")
    INHERITANCE("inheritance"),

    @SerializedName("savings")
    SAVINGS("savings"),

    @SerializedName("other_document")
    OTHER_DOCUMENT("other_document"),

    @SerializedName("proof_of_verification")
    PROOF_OF_VERIFICATION("proof_of_verification"),

    @SerializedName("residence_permit")
    RESIDENCE_PERMIT("residence_permit"),

    @SerializedName("i_gaming_contract")
    I_GAMING_CONTRACT("i_gaming_contract"),

    @SerializedName("deposit_agreement")
    DEPOSIT_AGREEMENT("deposit_agreement"),

    @SerializedName("phone_bill")
    PHONE_BILL("phone_bill"),

    /**
     * A Kotlin identifier cannot start with a digit, so only the name differs; the annotation and
     * value still carry 3rd_party_id.
     */
    @SerializedName("3rd_party_id")
    THIRD_PARTY_ID("3rd_party_id"),

    @SerializedName("bank_statement")
    BANK_STATEMENT("bank_statement"),

    @SerializedName("pep")
    PEP("pep"),

    @SerializedName("ppt")
    PPT("ppt"),

    @SerializedName("proof_of_affordability")
    PROOF_OF_AFFORDABILITY("proof_of_affordability"),

    @SerializedName("debit_card")
    DEBIT_CARD("debit_card"),

    @SerializedName("foreigner_identification_card")
    FOREIGNER_IDENTIFICATION_CARD("foreigner_identification_card"),

    @SerializedName("citizen_card")
    CITIZEN_CARD("citizen_card"),

    @SerializedName("government_document")
    GOVERNMENT_DOCUMENT("government_document"),

    @SerializedName("utility_bill")
    UTILITY_BILL("utility_bill"),

    /**
     * OTHER and OTHER_DOCUMENT are separate constants with separate strings.
     */
    @SerializedName("other")
    OTHER("other");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value equals the
         * input exactly, or null when none does. Matching is case-sensitive, so
         * fromValue("passport") gives PASSPORT while "Passport" gives null.
         */
        fun fromValue(value: String): DocumentTypesDto? = values().firstOrNull { it.value == value }
    }
}
