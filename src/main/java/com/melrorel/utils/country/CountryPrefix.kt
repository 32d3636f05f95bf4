package com.melrorel.utils.country

/**
 * A country the phone field offers: its name, dialling code ("+44"), ISO code ("GB"), flag emoji,
 * the number mask ("###-###-####") and how many digits the mask takes.
 */
data class CountryPrefix(
    val name: String,
    val dialCode: String,
    val code: String,
    val flag: String,
    val mask: String,
    val digits: Int,
)
