/*
 * Holds optional month-and-year and year texts; either may be null.
 */
package com.melrorel.domain.entities.prizes

data class DateInfo(
    val monthYear: String?,
    val year: String?
)
