package com.melrorel.domain.entities

import serialization.JsonFieldName

data class Currency(
    @field:JsonFieldName("CurrencyCode")
    val currencyCode: String?,
    @field:JsonFieldName("CurrencyName")
    val currencyName: String?,
    @field:JsonFieldName("CurrencySymbol")
    val currencySymbol: String?
) {
    /**
     * Shows only the name. A null currencyName prints as "null".
     */
    override fun toString(): String {
        return "$currencyName"
    }
}
